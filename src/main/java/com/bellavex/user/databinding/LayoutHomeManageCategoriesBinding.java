/*
 * Binds the home manage categories layout's single ghost button under a LinearLayout root. inflate
 * builds the view tree and calls bind. bind looks up the button by id and throws naming it when it
 * is absent; otherwise the binding holds the root and the button.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhost;
import com.bellavex.user.R;

/**
 * A view binding for a layout file.
 */
public final class LayoutHomeManageCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonGhost buttonManageCategories;

  private LayoutHomeManageCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonGhost buttonManageCategories) {
    this.rootView = rootView;
    this.buttonManageCategories = buttonManageCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeManageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeManageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_home_manage_categories, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeManageCategoriesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonManageCategories;
      // A view of a type other than ButtonGhost under this id fails with ClassCastException at
      // this assignment.
      ButtonGhost buttonManageCategories = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageCategories == null) {
        break missingId;
      }

      // The root is cast without any check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutHomeManageCategoriesBinding((LinearLayout) rootView,
          buttonManageCategories);
    }
    // buttonManageCategories is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
