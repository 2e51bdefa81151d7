/*
 * Holds the shopping-bag image and info text of one item_promo_code_info layout under a
 * ConstraintLayout root. inflate creates the views and defers to bind, which requires both
 * children and throws naming the first one absent, so a returned binding always has both fields
 * set.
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

public final class ItemPromoCodeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShoppingBag;

  @NonNull
  public final TextView tvInfoPromoCode;

  private ItemPromoCodeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShoppingBag, @NonNull TextView tvInfoPromoCode) {
    this.rootView = rootView;
    this.ivShoppingBag = ivShoppingBag;
    this.tvInfoPromoCode = tvInfoPromoCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root and not the parent.
    // Attachment follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promo_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If ivShoppingBag is missing, the text view is never looked up and its ID is never reported,
    // even if it is also absent.
    missingId: {
      id = R.id.ivShoppingBag;
      ImageView ivShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingBag == null) {
        break missingId;
      }

      id = R.id.tvInfoPromoCode;
      TextView tvInfoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPromoCode == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemPromoCodeInfoBinding((ConstraintLayout) rootView, ivShoppingBag,
          tvInfoPromoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
