/*
 * Binds the my_saved_vendor_item layout, a LinearLayout root holding fourteen required children.
 * These are name, category and city, budget and review texts, a rating bar, avatar and badge
 * images, three RelativeLayout containers whose ids name ask-price, call and message actions, and
 * three separators and an icon. Either inflate overload inflates the layout and passes the root to
 * bind, which resolves every child in a fixed order. The first id not found stops the lookup and
 * raises an exception naming it, so a returned binding holds all fourteen views.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Only bind calls the private constructor, so every instance has passed the full set of lookups.
 */
public final class MySavedVendorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so this separator id must be an ImageView in the layout.
   */
  @NonNull
  public final ImageView pricelistButtonSeparator;

  /**
   * These three action containers are typed as RelativeLayout, so the layout must use that class
   * or a subclass for each id. Otherwise the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout savedVendorAskPriceButton;

  @NonNull
  public final RelativeLayout savedVendorCallButton;

  @NonNull
  public final ImageView savedVendorItemAvatarImageview;

  @NonNull
  public final ImageView savedVendorItemBadgeImageView;

  /**
   * Unlike the other separators, which are ImageViews, this one is held as a plain View, so any
   * view type is accepted under its id.
   */
  @NonNull
  public final View savedVendorItemBudgetRatingSeparator;

  @NonNull
  public final TextView savedVendorItemBudgetTv;

  @NonNull
  public final TextView savedVendorItemCategoryCityTv;

  @NonNull
  public final TextView savedVendorItemNameTv;

  /**
   * Held as RatingBar so callers can set the rating value directly without casting.
   */
  @NonNull
  public final RatingBar savedVendorItemRatingbar;

  @NonNull
  public final TextView savedVendorItemReviewTv;

  @NonNull
  public final RelativeLayout savedVendorMessageButton;

  @NonNull
  public final ImageView savedVendorMessageButtonSeparator;

  /**
   * Looked up by the id vendor_detail_pricelist_icon, whose prefix differs from the saved_vendor
   * ids around it.
   */
  @NonNull
  public final ImageView vendorDetailPricelistIcon;

  private MySavedVendorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pricelistButtonSeparator,
      @NonNull RelativeLayout savedVendorAskPriceButton,
      @NonNull RelativeLayout savedVendorCallButton,
      @NonNull ImageView savedVendorItemAvatarImageview,
      @NonNull ImageView savedVendorItemBadgeImageView,
      @NonNull View savedVendorItemBudgetRatingSeparator,
      @NonNull TextView savedVendorItemBudgetTv, @NonNull TextView savedVendorItemCategoryCityTv,
      @NonNull TextView savedVendorItemNameTv, @NonNull RatingBar savedVendorItemRatingbar,
      @NonNull TextView savedVendorItemReviewTv,
      @NonNull RelativeLayout savedVendorMessageButton,
      @NonNull ImageView savedVendorMessageButtonSeparator,
      @NonNull ImageView vendorDetailPricelistIcon) {
    this.rootView = rootView;
    this.pricelistButtonSeparator = pricelistButtonSeparator;
    this.savedVendorAskPriceButton = savedVendorAskPriceButton;
    this.savedVendorCallButton = savedVendorCallButton;
    this.savedVendorItemAvatarImageview = savedVendorItemAvatarImageview;
    this.savedVendorItemBadgeImageView = savedVendorItemBadgeImageView;
    this.savedVendorItemBudgetRatingSeparator = savedVendorItemBudgetRatingSeparator;
    this.savedVendorItemBudgetTv = savedVendorItemBudgetTv;
    this.savedVendorItemCategoryCityTv = savedVendorItemCategoryCityTv;
    this.savedVendorItemNameTv = savedVendorItemNameTv;
    this.savedVendorItemRatingbar = savedVendorItemRatingbar;
    this.savedVendorItemReviewTv = savedVendorItemReviewTv;
    this.savedVendorMessageButton = savedVendorMessageButton;
    this.savedVendorMessageButtonSeparator = savedVendorMessageButtonSeparator;
    this.vendorDetailPricelistIcon = vendorDetailPricelistIcon;
  }

  /**
   * Narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySavedVendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout attributes get no container to build
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySavedVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and the root is added below only when asked, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_saved_vendor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySavedVendorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // The lookups run in alphabetical order of their ids, and that order decides which id gets
      // reported. If both this separator and the rating bar are missing, the message names
      // pricelist_button_separator.
      id = R.id.pricelist_button_separator;
      ImageView pricelistButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pricelistButtonSeparator == null) {
        break missingId;
      }

      id = R.id.saved_vendor_ask_price_button;
      RelativeLayout savedVendorAskPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorAskPriceButton == null) {
        break missingId;
      }

      id = R.id.saved_vendor_call_button;
      RelativeLayout savedVendorCallButton = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorCallButton == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_avatar_imageview;
      ImageView savedVendorItemAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemAvatarImageview == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_badge_image_view;
      ImageView savedVendorItemBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemBadgeImageView == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_budget_rating_separator;
      View savedVendorItemBudgetRatingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemBudgetRatingSeparator == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_budget_tv;
      TextView savedVendorItemBudgetTv = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemBudgetTv == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_category_city_tv;
      TextView savedVendorItemCategoryCityTv = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemCategoryCityTv == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_name_tv;
      TextView savedVendorItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemNameTv == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_ratingbar;
      RatingBar savedVendorItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemRatingbar == null) {
        break missingId;
      }

      id = R.id.saved_vendor_item_review_tv;
      TextView savedVendorItemReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorItemReviewTv == null) {
        break missingId;
      }

      // Checked after the review text and before its separator, so a missing message button is
      // reported ahead of a missing message separator.
      id = R.id.saved_vendor_message_button;
      RelativeLayout savedVendorMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorMessageButton == null) {
        break missingId;
      }

      id = R.id.saved_vendor_message_button_separator;
      ImageView savedVendorMessageButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (savedVendorMessageButtonSeparator == null) {
        break missingId;
      }

      id = R.id.vendor_detail_pricelist_icon;
      ImageView vendorDetailPricelistIcon = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailPricelistIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout, even when
      // every child was found.
      return new MySavedVendorItemBinding((LinearLayout) rootView, pricelistButtonSeparator,
          savedVendorAskPriceButton, savedVendorCallButton, savedVendorItemAvatarImageview,
          savedVendorItemBadgeImageView, savedVendorItemBudgetRatingSeparator,
          savedVendorItemBudgetTv, savedVendorItemCategoryCityTv, savedVendorItemNameTv,
          savedVendorItemRatingbar, savedVendorItemReviewTv, savedVendorMessageButton,
          savedVendorMessageButtonSeparator, vendorDetailPricelistIcon);
    }
    // id still holds the last value assigned before the break, which is the absent one, and
    // getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
