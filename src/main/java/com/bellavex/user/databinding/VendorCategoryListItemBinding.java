/*
 * Binds a vendor_category_list_item tree, rooted in a ConstraintLayout, to a caption, an icon and
 * a RoundedImageView. The inflate overloads create the tree and call bind. bind checks
 * caption_text, icon_category and image_category in that order, throws naming the first absent
 * one, and otherwise builds the instance.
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

import com.bellavex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VendorCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView iconCategory;

  @NonNull
  public final RoundedImageView imageCategory;

  private VendorCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionText, @NonNull ImageView iconCategory,
      @NonNull RoundedImageView imageCategory) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.iconCategory = iconCategory;
    this.imageCategory = imageCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below when attachToParent is
    // true, so a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.vendor_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorCategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id left at that view's id. For example, with
    // both the icon and the image absent, only icon_category is named.
    missingId: {
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.icon_category;
      ImageView iconCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconCategory == null) {
        break missingId;
      }

      id = R.id.image_category;
      // If image_category is a plain ImageView rather than a RoundedImageView, this assignment
      // throws ClassCastException instead of the missing-view error.
      RoundedImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for a root of another
      // type.
      return new VendorCategoryListItemBinding((ConstraintLayout) rootView, captionText,
          iconCategory, imageCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
