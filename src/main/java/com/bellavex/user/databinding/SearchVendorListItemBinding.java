/*
 * Holds direct references to the views of the search_vendor_list_item layout, so a caller can fill
 * one row without repeated id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up twenty-five child views by id in a fixed order and
 * hands them, with the root, to the private constructor. A binding exists only once every lookup
 * has succeeded; a missing view ends bind with an exception naming the first id not found. All
 * fields are final, so the references stay fixed for the life of the binding.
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
import com.bellavex.user.uiCustom.SquareImageView;
import com.joooonho.SelectableRoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the row through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class SearchVendorListItemBinding implements ViewBinding {
  /**
   * Top-level view of the row. It is kept private and exposed through getRoot, which returns it
   * typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsPayBadge;

  @NonNull
  public final RelativeLayout bsPayBenefitsId;

  @NonNull
  public final RelativeLayout bsPayBenefitsSg;

  @NonNull
  public final TextView bsPayCashbackSg;

  @NonNull
  public final TextView bsPayInstallment;

  @NonNull
  public final ImageView bsPayLogo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerBellavexPay;

  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final SelectableRoundedImageView searchVendorItemAvatarImageview;

  @NonNull
  public final ImageView searchVendorItemBadgeImageView;

  @NonNull
  public final TextView searchVendorItemBudgetTv;

  @NonNull
  public final TextView searchVendorItemNameTv;

  /**
   * Pic1 to Pic4 are four separate lookups, as are the four workPlayIcon views below. Nothing in
   * this class ties a picture slot to the icon with the same number.
   */
  @NonNull
  public final SquareImageView searchVendorItemPic1;

  @NonNull
  public final SquareImageView searchVendorItemPic2;

  @NonNull
  public final SquareImageView searchVendorItemPic3;

  @NonNull
  public final SquareImageView searchVendorItemPic4;

  @NonNull
  public final LinearLayout searchVendorItemProjectsContainer;

  @NonNull
  public final RatingBar searchVendorItemRatingbar;

  @NonNull
  public final TextView searchVendorItemReviewTv;

  @NonNull
  public final RelativeLayout vendorInfoContainer;

  @NonNull
  public final ImageView workPlayIcon1;

  @NonNull
  public final ImageView workPlayIcon2;

  @NonNull
  public final ImageView workPlayIcon3;

  @NonNull
  public final ImageView workPlayIcon4;

  private SearchVendorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bsPayBadge, @NonNull RelativeLayout bsPayBenefitsId,
      @NonNull RelativeLayout bsPayBenefitsSg, @NonNull TextView bsPayCashbackSg,
      @NonNull TextView bsPayInstallment, @NonNull ImageView bsPayLogo,
      @NonNull RelativeLayout container, @NonNull RelativeLayout containerBellavexPay,
      @NonNull LinearLayout containerRating,
      @NonNull SelectableRoundedImageView searchVendorItemAvatarImageview,
      @NonNull ImageView searchVendorItemBadgeImageView, @NonNull TextView searchVendorItemBudgetTv,
      @NonNull TextView searchVendorItemNameTv, @NonNull SquareImageView searchVendorItemPic1,
      @NonNull SquareImageView searchVendorItemPic2, @NonNull SquareImageView searchVendorItemPic3,
      @NonNull SquareImageView searchVendorItemPic4,
      @NonNull LinearLayout searchVendorItemProjectsContainer,
      @NonNull RatingBar searchVendorItemRatingbar, @NonNull TextView searchVendorItemReviewTv,
      @NonNull RelativeLayout vendorInfoContainer, @NonNull ImageView workPlayIcon1,
      @NonNull ImageView workPlayIcon2, @NonNull ImageView workPlayIcon3,
      @NonNull ImageView workPlayIcon4) {
    this.rootView = rootView;
    this.bsPayBadge = bsPayBadge;
    this.bsPayBenefitsId = bsPayBenefitsId;
    this.bsPayBenefitsSg = bsPayBenefitsSg;
    this.bsPayCashbackSg = bsPayCashbackSg;
    this.bsPayInstallment = bsPayInstallment;
    this.bsPayLogo = bsPayLogo;
    this.container = container;
    this.containerBellavexPay = containerBellavexPay;
    this.containerRating = containerRating;
    this.searchVendorItemAvatarImageview = searchVendorItemAvatarImageview;
    this.searchVendorItemBadgeImageView = searchVendorItemBadgeImageView;
    this.searchVendorItemBudgetTv = searchVendorItemBudgetTv;
    this.searchVendorItemNameTv = searchVendorItemNameTv;
    this.searchVendorItemPic1 = searchVendorItemPic1;
    this.searchVendorItemPic2 = searchVendorItemPic2;
    this.searchVendorItemPic3 = searchVendorItemPic3;
    this.searchVendorItemPic4 = searchVendorItemPic4;
    this.searchVendorItemProjectsContainer = searchVendorItemProjectsContainer;
    this.searchVendorItemRatingbar = searchVendorItemRatingbar;
    this.searchVendorItemReviewTv = searchVendorItemReviewTv;
    this.vendorInfoContainer = vendorInfoContainer;
    this.workPlayIcon1 = workPlayIcon1;
    this.workPlayIcon2 = workPlayIcon2;
    this.workPlayIcon3 = workPlayIcon3;
    this.workPlayIcon4 = workPlayIcon4;
  }

  /**
   * Covariant override that returns LinearLayout, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row. With a null parent the inflater has no parent to generate layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static SearchVendorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to it, but always with
   * attachToRoot false. Attaching, when asked, happens afterwards through addView, so bind always
   * receives the layout's own root rather than parent. When attachToParent is true, parent must
   * not be null, because addView is called on it.
   */
  @NonNull
  public static SearchVendorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_vendor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so the binding refers to the same views that the parent
    // now holds.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, however it was created. The root
   * itself must be a LinearLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static SearchVendorListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // one that failed. For example, if bs_pay_logo and container were both missing, bs_pay_logo is
    // checked first and is the one reported.
    missingId: {
      id = R.id.bs_pay_badge;
      // findChildViewById returns null when no view under rootView carries the id. The result is
      // assigned to the declared type, so a view of another class under that id raises
      // ClassCastException here instead of taking the null path.
      ImageView bsPayBadge = ViewBindings.findChildViewById(rootView, id);
      if (bsPayBadge == null) {
        break missingId;
      }

      id = R.id.bs_pay_benefits_id;
      RelativeLayout bsPayBenefitsId = ViewBindings.findChildViewById(rootView, id);
      if (bsPayBenefitsId == null) {
        break missingId;
      }

      id = R.id.bs_pay_benefits_sg;
      RelativeLayout bsPayBenefitsSg = ViewBindings.findChildViewById(rootView, id);
      if (bsPayBenefitsSg == null) {
        break missingId;
      }

      id = R.id.bs_pay_cashback_sg;
      TextView bsPayCashbackSg = ViewBindings.findChildViewById(rootView, id);
      if (bsPayCashbackSg == null) {
        break missingId;
      }

      id = R.id.bs_pay_installment;
      TextView bsPayInstallment = ViewBindings.findChildViewById(rootView, id);
      if (bsPayInstallment == null) {
        break missingId;
      }

      id = R.id.bs_pay_logo;
      ImageView bsPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (bsPayLogo == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_bellavex_pay;
      RelativeLayout containerBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (containerBellavexPay == null) {
        break missingId;
      }

      id = R.id.container_rating;
      LinearLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_avatar_imageview;
      SelectableRoundedImageView searchVendorItemAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemAvatarImageview == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_badge_image_view;
      ImageView searchVendorItemBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemBadgeImageView == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_budget_tv;
      TextView searchVendorItemBudgetTv = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemBudgetTv == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_name_tv;
      TextView searchVendorItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemNameTv == null) {
        break missingId;
      }

      // The picture slots are checked in ascending order, so with pic_2 and pic_3 both missing,
      // the message names pic_2.
      id = R.id.search_vendor_item_pic_1;
      SquareImageView searchVendorItemPic1 = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemPic1 == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_pic_2;
      SquareImageView searchVendorItemPic2 = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemPic2 == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_pic_3;
      SquareImageView searchVendorItemPic3 = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemPic3 == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_pic_4;
      SquareImageView searchVendorItemPic4 = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemPic4 == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_projects_container;
      LinearLayout searchVendorItemProjectsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemProjectsContainer == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_ratingbar;
      RatingBar searchVendorItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemRatingbar == null) {
        break missingId;
      }

      id = R.id.search_vendor_item_review_tv;
      TextView searchVendorItemReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorItemReviewTv == null) {
        break missingId;
      }

      id = R.id.vendor_info_container;
      RelativeLayout vendorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorInfoContainer == null) {
        break missingId;
      }

      id = R.id.work_play_icon_1;
      ImageView workPlayIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (workPlayIcon1 == null) {
        break missingId;
      }

      id = R.id.work_play_icon_2;
      ImageView workPlayIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (workPlayIcon2 == null) {
        break missingId;
      }

      id = R.id.work_play_icon_3;
      ImageView workPlayIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (workPlayIcon3 == null) {
        break missingId;
      }

      id = R.id.work_play_icon_4;
      ImageView workPlayIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (workPlayIcon4 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local here is non-null. The cast still throws
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new SearchVendorListItemBinding((LinearLayout) rootView, bsPayBadge, bsPayBenefitsId,
          bsPayBenefitsSg, bsPayCashbackSg, bsPayInstallment, bsPayLogo, container,
          containerBellavexPay, containerRating, searchVendorItemAvatarImageview,
          searchVendorItemBadgeImageView, searchVendorItemBudgetTv, searchVendorItemNameTv,
          searchVendorItemPic1, searchVendorItemPic2, searchVendorItemPic3, searchVendorItemPic4,
          searchVendorItemProjectsContainer, searchVendorItemRatingbar, searchVendorItemReviewTv,
          vendorInfoContainer, workPlayIcon1, workPlayIcon2, workPlayIcon3, workPlayIcon4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the unchecked NullPointerException needs no throws
    // clause on bind or on the inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
