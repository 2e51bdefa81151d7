/*
 * Binds one item_promo_code layout, exposing its card, two circle images, discount and info icons,
 * copy, code, title and subtitle texts, and the top and bottom sections as final fields. Both
 * inflate overloads produce a root and pass it to bind, which looks up the eleven children in
 * declaration order. The constructor is private, so an instance exists only when all eleven were
 * found. A missing child ends in a NullPointerException whose message carries the resource name of
 * the first ID that failed, resolved through the root's Resources.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCircleLeft;

  @NonNull
  public final ImageView ivCircleRight;

  @NonNull
  public final ImageView ivDiscountIconBackground;

  @NonNull
  public final ImageView ivInfoPromoCode;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoSubTitle;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final ConstraintLayout vBottomSection;

  @NonNull
  public final ConstraintLayout vTopSection;

  /**
   * Called only from bind with already-verified views; the parameter order matches the lookup
   * order.
   */
  private ItemPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCircleLeft, @NonNull ImageView ivCircleRight,
      @NonNull ImageView ivDiscountIconBackground, @NonNull ImageView ivInfoPromoCode,
      @NonNull TextView tvCopyCode, @NonNull TextView tvPromoCode,
      @NonNull TextView tvPromoSubTitle, @NonNull TextView tvPromoTitle,
      @NonNull ConstraintLayout vBottomSection, @NonNull ConstraintLayout vTopSection) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCircleLeft = ivCircleLeft;
    this.ivCircleRight = ivCircleRight;
    this.ivDiscountIconBackground = ivDiscountIconBackground;
    this.ivInfoPromoCode = ivInfoPromoCode;
    this.tvCopyCode = tvCopyCode;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoSubTitle = tvPromoSubTitle;
    this.tvPromoTitle = tvPromoTitle;
    this.vBottomSection = vBottomSection;
    this.vTopSection = vTopSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's own ConstraintLayout. Passing
    // true would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_promo_code, parent, false);
    if (attachToParent) {
      // Explicit add, done only when requested; parent must be non-null here or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A labelled block stands in for an early return: each failed lookup breaks out with id still
    // set to the view being sought, and only a full pass reaches the return.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCircleLeft;
      ImageView ivCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLeft == null) {
        break missingId;
      }

      id = R.id.ivCircleRight;
      ImageView ivCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRight == null) {
        break missingId;
      }

      id = R.id.ivDiscountIconBackground;
      ImageView ivDiscountIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountIconBackground == null) {
        break missingId;
      }

      id = R.id.ivInfoPromoCode;
      ImageView ivInfoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPromoCode == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoSubTitle;
      TextView tvPromoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // The two section layouts are checked last, so if both they and an earlier view are missing,
      // only the earlier ID is reported.
      id = R.id.vBottomSection;
      ConstraintLayout vBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSection == null) {
        break missingId;
      }

      id = R.id.vTopSection;
      ConstraintLayout vTopSection = ViewBindings.findChildViewById(rootView, id);
      if (vTopSection == null) {
        break missingId;
      }

      return new ItemPromoCodeBinding((ConstraintLayout) rootView, cardView, ivCircleLeft,
          ivCircleRight, ivDiscountIconBackground, ivInfoPromoCode, tvCopyCode, tvPromoCode,
          tvPromoSubTitle, tvPromoTitle, vBottomSection, vTopSection);
    }
    // Worked case: with cardView and ivCircleLeft present but ivCircleRight absent, the third
    // assignment leaves id at R.id.ivCircleRight. The remaining eight lookups never run, and the
    // thrown message names ivCircleRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
