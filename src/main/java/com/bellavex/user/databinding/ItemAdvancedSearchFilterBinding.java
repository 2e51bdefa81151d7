/*
 * Gives typed access to the views of the item_advanced_search_filter resource, whose root is a
 * ConstraintLayout. The views are an app-specific check box, two image views and two text views.
 * inflate creates the tree and calls bind. bind finds each child in a fixed order and either
 * builds a binding with all five references or throws naming the first absent id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.user.R;

public final class ItemAdvancedSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is com.bellavex.android.widget.CheckBox, not the platform class. The view with this id
   * must be that type, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBoxFlexiOnly;

  @NonNull
  public final ImageView imageViewArrowRight;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewFilterDescription;

  @NonNull
  public final TextView textViewFilterLabel;

  private ItemAdvancedSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxFlexiOnly, @NonNull ImageView imageViewArrowRight,
      @NonNull ImageView imageViewCheck, @NonNull TextView textViewFilterDescription,
      @NonNull TextView textViewFilterLabel) {
    this.rootView = rootView;
    this.checkBoxFlexiOnly = checkBoxFlexiOnly;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewCheck = imageViewCheck;
    this.textViewFilterDescription = textViewFilterDescription;
    this.textViewFilterLabel = textViewFilterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied as LayoutParams, so the caller
    // must set them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. With attachToRoot false the returned view is the
    // ConstraintLayout root that bind requires.
    View root = inflater.inflate(R.layout.item_advanced_search_filter, parent, false);
    // Attaching requires a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedSearchFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // These ids are camelCase, so a miss reports e.g. com.bellavex.user:id/checkBoxFlexiOnly.
      id = R.id.checkBoxFlexiOnly;
      CheckBox checkBoxFlexiOnly = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlexiOnly == null) {
        break missingId;
      }

      id = R.id.imageViewArrowRight;
      ImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRight == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewFilterDescription;
      TextView textViewFilterDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterDescription == null) {
        break missingId;
      }

      id = R.id.textViewFilterLabel;
      TextView textViewFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children resolve. If the layout's
      // root were another type, this line would throw ClassCastException.
      return new ItemAdvancedSearchFilterBinding((ConstraintLayout) rootView, checkBoxFlexiOnly,
          imageViewArrowRight, imageViewCheck, textViewFilterDescription, textViewFilterLabel);
    }
    // The error is thrown instead of returning null, so a caller never gets a binding with an
    // unset field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
