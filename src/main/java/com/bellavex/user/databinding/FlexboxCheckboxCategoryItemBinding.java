package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.CheckboxSecondary;
import com.bellavex.user.R;

/**
 * A view binding helper class for efficiently managing views in a layout.
 * <p>
 * This class provides a convenient way to access and manage views from a layout.
 * </p>
 */
public final class FlexboxCheckboxCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckboxSecondary categoryCheckbox;

  /**
   * Private, so bind is the only factory, and it passes only views it has found.
   */
  private FlexboxCheckboxCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckboxSecondary categoryCheckbox) {
    this.rootView = rootView;
    this.categoryCheckbox = categoryCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxCheckboxCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexboxCheckboxCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root is returned. parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.flexbox_checkbox_category_item, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxCheckboxCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categoryCheckbox;
      CheckboxSecondary categoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckbox == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FlexboxCheckboxCategoryItemBinding((LinearLayout) rootView, categoryCheckbox);
    }
    // Reached only through break. id still holds the categoryCheckbox id, the one lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
