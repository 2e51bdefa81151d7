/*
 * Binds the content_vendor_detail_bio layout: a ConstraintLayout root with the vendor's avatar,
 * badge, background image, name, category, city, budget, rating bar and review count, plus a
 * spacer view and a separator. inflate builds the tree from the layout resource and routes it
 * through bind, and bind alone can also wrap a tree inflated elsewhere. bind resolves the fourteen
 * children in a fixed order and returns a binding only when all of them exist; otherwise it throws
 * with the first missing id. Each field holds the view found at bind time.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

public final class ContentVendorDetailBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under banner_adjust_top_margin satisfies the lookup.
   */
  @NonNull
  public final View bannerAdjustTopMargin;

  /**
   * Uses the library's SelectableRoundedImageView class, so the view under
   * vendor_detail_avatar_imageview must be that class or a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView vendorDetailAvatarImageview;

  @NonNull
  public final ImageView vendorDetailBadgeImageview;

  @NonNull
  public final ImageView vendorDetailBioBackground;

  /**
   * An inner container found by id under the root. Unlike the LinearLayout-rooted bindings here,
   * the root is not reused as a field.
   */
  @NonNull
  public final LinearLayout vendorDetailBioInnerContainer;

  @NonNull
  public final View vendorDetailBudgetRatingSeparator;

  @NonNull
  public final TextView vendorDetailBudgetTv;

  @NonNull
  public final TextView vendorDetailCategoryIndicatorTv;

  @NonNull
  public final TextView vendorDetailCategoryTv;

  @NonNull
  public final TextView vendorDetailCityIndicatorTv;

  @NonNull
  public final TextView vendorDetailCityTv;

  @NonNull
  public final TextView vendorDetailNameTv;

  /**
   * A RatingBar, so the matching view in the layout must be a RatingBar or subclass for bind to
   * succeed.
   */
  @NonNull
  public final RatingBar vendorDetailRatingbar;

  @NonNull
  public final TextView vendorDetailReviewsTv;

  private ContentVendorDetailBioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerAdjustTopMargin,
      @NonNull SelectableRoundedImageView vendorDetailAvatarImageview,
      @NonNull ImageView vendorDetailBadgeImageview, @NonNull ImageView vendorDetailBioBackground,
      @NonNull LinearLayout vendorDetailBioInnerContainer,
      @NonNull View vendorDetailBudgetRatingSeparator, @NonNull TextView vendorDetailBudgetTv,
      @NonNull TextView vendorDetailCategoryIndicatorTv, @NonNull TextView vendorDetailCategoryTv,
      @NonNull TextView vendorDetailCityIndicatorTv, @NonNull TextView vendorDetailCityTv,
      @NonNull TextView vendorDetailNameTv, @NonNull RatingBar vendorDetailRatingbar,
      @NonNull TextView vendorDetailReviewsTv) {
    // The constructor is private, so only bind creates instances, and its checks guarantee every
    // field is non-null.
    this.rootView = rootView;
    this.bannerAdjustTopMargin = bannerAdjustTopMargin;
    this.vendorDetailAvatarImageview = vendorDetailAvatarImageview;
    this.vendorDetailBadgeImageview = vendorDetailBadgeImageview;
    this.vendorDetailBioBackground = vendorDetailBioBackground;
    this.vendorDetailBioInnerContainer = vendorDetailBioInnerContainer;
    this.vendorDetailBudgetRatingSeparator = vendorDetailBudgetRatingSeparator;
    this.vendorDetailBudgetTv = vendorDetailBudgetTv;
    this.vendorDetailCategoryIndicatorTv = vendorDetailCategoryIndicatorTv;
    this.vendorDetailCategoryTv = vendorDetailCategoryTv;
    this.vendorDetailCityIndicatorTv = vendorDetailCityIndicatorTv;
    this.vendorDetailCityTv = vendorDetailCityTv;
    this.vendorDetailNameTv = vendorDetailNameTv;
    this.vendorDetailRatingbar = vendorDetailRatingbar;
    this.vendorDetailReviewsTv = vendorDetailReviewsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailBioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching
    // it. addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_vendor_detail_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailBioBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this block, and the first null breaks out with id naming that view. If
    // both the avatar and the name are missing, the message reports vendor_detail_avatar_imageview
    // because it is checked earlier.
    missingId: {
      id = R.id.banner_adjust_top_margin;
      // findChildViewById yields null when no view below the root carries this id. A found view is
      // cast to the variable's type, which throws ClassCastException on a mismatch.
      View bannerAdjustTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdjustTopMargin == null) {
        break missingId;
      }

      id = R.id.vendor_detail_avatar_imageview;
      SelectableRoundedImageView vendorDetailAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailAvatarImageview == null) {
        break missingId;
      }

      id = R.id.vendor_detail_badge_imageview;
      ImageView vendorDetailBadgeImageview = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBadgeImageview == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bio_background;
      ImageView vendorDetailBioBackground = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBioBackground == null) {
        break missingId;
      }

      id = R.id.vendor_detail_bio_inner_container;
      LinearLayout vendorDetailBioInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBioInnerContainer == null) {
        break missingId;
      }

      id = R.id.vendor_detail_budget_rating_separator;
      View vendorDetailBudgetRatingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBudgetRatingSeparator == null) {
        break missingId;
      }

      id = R.id.vendor_detail_budget_tv;
      TextView vendorDetailBudgetTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailBudgetTv == null) {
        break missingId;
      }

      id = R.id.vendor_detail_category_indicator_tv;
      TextView vendorDetailCategoryIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailCategoryIndicatorTv == null) {
        break missingId;
      }

      id = R.id.vendor_detail_category_tv;
      TextView vendorDetailCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailCategoryTv == null) {
        break missingId;
      }

      id = R.id.vendor_detail_city_indicator_tv;
      TextView vendorDetailCityIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailCityIndicatorTv == null) {
        break missingId;
      }

      id = R.id.vendor_detail_city_tv;
      TextView vendorDetailCityTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailCityTv == null) {
        break missingId;
      }

      id = R.id.vendor_detail_name_tv;
      TextView vendorDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailNameTv == null) {
        break missingId;
      }

      id = R.id.vendor_detail_ratingbar;
      // Checked after the name view; reaching this point means the twelve earlier lookups all
      // found views.
      RatingBar vendorDetailRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailRatingbar == null) {
        break missingId;
      }

      id = R.id.vendor_detail_reviews_tv;
      // The last lookup, and success here is the only path to the constructor.
      TextView vendorDetailReviewsTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailReviewsTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fourteen lookups succeed.
      return new ContentVendorDetailBioBinding((ConstraintLayout) rootView, bannerAdjustTopMargin,
          vendorDetailAvatarImageview, vendorDetailBadgeImageview, vendorDetailBioBackground,
          vendorDetailBioInnerContainer, vendorDetailBudgetRatingSeparator, vendorDetailBudgetTv,
          vendorDetailCategoryIndicatorTv, vendorDetailCategoryTv, vendorDetailCityIndicatorTv,
          vendorDetailCityTv, vendorDetailNameTv, vendorDetailRatingbar, vendorDetailReviewsTv);
    }
    // getResourceName returns package:type/entry, so the message ends in
    // id/vendor_detail_reviews_tv, for example, when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
