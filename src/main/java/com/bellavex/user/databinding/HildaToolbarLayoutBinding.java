/*
 * Gives typed access to the views of hilda_toolbar_layout, whose root is a HildaToolbar holding a
 * RelativeLayout container and an ImageView. getRoot returns the root typed as HildaToolbar rather
 * than as a plain View. bind finds the two children in order and throws, naming the first absent
 * one.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.HildaToolbar;

public final class HildaToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final HildaToolbar rootView;

  @NonNull
  public final RelativeLayout leftButtonContainer;

  @NonNull
  public final ImageView toolbarLeftButton;

  private HildaToolbarLayoutBinding(@NonNull HildaToolbar rootView,
      @NonNull RelativeLayout leftButtonContainer, @NonNull ImageView toolbarLeftButton) {
    this.rootView = rootView;
    this.leftButtonContainer = leftButtonContainer;
    this.toolbarLeftButton = toolbarLeftButton;
  }

  @Override
  @NonNull
  public HildaToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here rather than in the inflater means the method always returns a binding for the
    // new root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.hilda_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_button_container;
      RelativeLayout leftButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_left_button;
      ImageView toolbarLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a HildaToolbar. A tree with any other root type
      // throws a ClassCastException rather than the NullPointerException used for missing
      // children.
      return new HildaToolbarLayoutBinding((HildaToolbar) rootView, leftButtonContainer,
          toolbarLeftButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
