/*
 * Gives typed access to the views of homestream_category_list_item: a RelativeLayout root holding
 * a checkbox ImageView and an item TextView. inflate creates the tree and passes it to bind, which
 * finds both children and fails on the first absent one.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class HomestreamCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homestreamCategoryCheckboxImageView;

  @NonNull
  public final TextView homestreamCategoryItemTextView;

  private HomestreamCategoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homestreamCategoryCheckboxImageView,
      @NonNull TextView homestreamCategoryItemTextView) {
    this.rootView = rootView;
    this.homestreamCategoryCheckboxImageView = homestreamCategoryCheckboxImageView;
    this.homestreamCategoryItemTextView = homestreamCategoryItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomestreamCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomestreamCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps the return value as the new root. Attaching by hand
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.homestream_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomestreamCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If the checkbox view is found but the text view is not, the
    // thrown message names homestream_category_item_text_view.
    missingId: {
      id = R.id.homestream_category_checkbox_image_view;
      ImageView homestreamCategoryCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (homestreamCategoryCheckboxImageView == null) {
        break missingId;
      }

      id = R.id.homestream_category_item_text_view;
      TextView homestreamCategoryItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (homestreamCategoryItemTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; otherwise a ClassCastException is thrown.
      return new HomestreamCategoryListItemBinding((RelativeLayout) rootView,
          homestreamCategoryCheckboxImageView, homestreamCategoryItemTextView);
    }
    // This point is reached only through a break, and the NullPointerException carries the full
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
