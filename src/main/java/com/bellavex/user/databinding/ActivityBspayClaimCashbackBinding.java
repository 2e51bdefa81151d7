/*
 * Binds the claim cashback layout under a RelativeLayout root. The root holds a claim TextView,
 * amount, info, vendor and bank text views, a vendor RatingBar, two arrow images, review and
 * add-bank containers, and two included sub-layouts wrapped by LoadingBellavexBinding and
 * ToolbarLayoutBinding. bind walks fifteen ids in order, resolving each from the root's
 * descendants. The two includes are found as plain Views and handed to their own bind before the
 * outer binding is built. Any missing id aborts the whole bind with an exception naming it, so a
 * returned instance has every field set.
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

public final class ActivityBspayClaimCashbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonClaimCashback;

  @NonNull
  public final RelativeLayout constainerClaimCashbackAddBank;

  @NonNull
  public final LinearLayout containerClaimCashback;

  /**
   * Holds the nested binding for the included loading layout, not the View found at
   * containerClaimCashbackLoading.
   */
  @NonNull
  public final LoadingBellavexBinding containerClaimCashbackLoading;

  @NonNull
  public final RelativeLayout containerClaimCashbackReview;

  /**
   * Typed only as View, so a widget of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View dividerClaimCashbackReview;

  @NonNull
  public final RatingBar ratingClaimCashbackVendor;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewBankLabel;

  @NonNull
  public final TextView textViewBankName;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewVendorName;

  /**
   * Nested binding for the include at toolbar_container. ToolbarLayoutBinding.bind resolves the
   * include's own children, not this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final ImageView viewBankArrow;

  @NonNull
  public final ImageView viewReviewArrow;

  private ActivityBspayClaimCashbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonClaimCashback,
      @NonNull RelativeLayout constainerClaimCashbackAddBank,
      @NonNull LinearLayout containerClaimCashback,
      @NonNull LoadingBellavexBinding containerClaimCashbackLoading,
      @NonNull RelativeLayout containerClaimCashbackReview, @NonNull View dividerClaimCashbackReview,
      @NonNull RatingBar ratingClaimCashbackVendor, @NonNull TextView textViewAmount,
      @NonNull TextView textViewBankLabel, @NonNull TextView textViewBankName,
      @NonNull TextView textViewInfo, @NonNull TextView textViewVendorName,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull ImageView viewBankArrow,
      @NonNull ImageView viewReviewArrow) {
    this.rootView = rootView;
    this.buttonClaimCashback = buttonClaimCashback;
    this.constainerClaimCashbackAddBank = constainerClaimCashbackAddBank;
    this.containerClaimCashback = containerClaimCashback;
    this.containerClaimCashbackLoading = containerClaimCashbackLoading;
    this.containerClaimCashbackReview = containerClaimCashbackReview;
    this.dividerClaimCashbackReview = dividerClaimCashbackReview;
    this.ratingClaimCashbackVendor = ratingClaimCashbackVendor;
    this.textViewAmount = textViewAmount;
    this.textViewBankLabel = textViewBankLabel;
    this.textViewBankName = textViewBankName;
    this.textViewInfo = textViewInfo;
    this.textViewVendorName = textViewVendorName;
    this.toolbarContainer = toolbarContainer;
    this.viewBankArrow = viewBankArrow;
    this.viewReviewArrow = viewReviewArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBspayClaimCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBspayClaimCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than the parent. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_bspay_claim_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBspayClaimCashbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonClaimCashback;
      TextView buttonClaimCashback = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaimCashback == null) {
        break missingId;
      }

      id = R.id.constainerClaimCashbackAddBank;
      RelativeLayout constainerClaimCashbackAddBank = ViewBindings.findChildViewById(rootView, id);
      if (constainerClaimCashbackAddBank == null) {
        break missingId;
      }

      id = R.id.containerClaimCashback;
      LinearLayout containerClaimCashback = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashback == null) {
        break missingId;
      }

      id = R.id.containerClaimCashbackLoading;
      // The null check must come before LoadingBellavexBinding.bind, so that a missing include
      // is reported under this id rather than failing inside the nested bind.
      View containerClaimCashbackLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackLoading == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, after the earlier lookups
      // succeeded, and no outer binding is created.
      LoadingBellavexBinding binding_containerClaimCashbackLoading = LoadingBellavexBinding.bind(containerClaimCashbackLoading);

      id = R.id.containerClaimCashbackReview;
      RelativeLayout containerClaimCashbackReview = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimCashbackReview == null) {
        break missingId;
      }

      id = R.id.dividerClaimCashbackReview;
      View dividerClaimCashbackReview = ViewBindings.findChildViewById(rootView, id);
      if (dividerClaimCashbackReview == null) {
        break missingId;
      }

      id = R.id.ratingClaimCashbackVendor;
      RatingBar ratingClaimCashbackVendor = ViewBindings.findChildViewById(rootView, id);
      if (ratingClaimCashbackVendor == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewBankLabel;
      TextView textViewBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankLabel == null) {
        break missingId;
      }

      id = R.id.textViewBankName;
      TextView textViewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankName == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewVendorName;
      TextView textViewVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorName == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Same two steps as the loading include: presence is checked under toolbar_container, then
      // the found View is bound as a toolbar layout.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // Nested binds run at their place in the sequence. A missing viewBankArrow or
      // viewReviewArrow is therefore found only after both nested bindings were built, and those
      // are dropped when the exception is thrown.
      id = R.id.viewBankArrow;
      ImageView viewBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewBankArrow == null) {
        break missingId;
      }

      id = R.id.viewReviewArrow;
      ImageView viewReviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewArrow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The nested bindings go where
      // their includes sit, in place of the raw Views.
      return new ActivityBspayClaimCashbackBinding((RelativeLayout) rootView, buttonClaimCashback,
          constainerClaimCashbackAddBank, containerClaimCashback,
          binding_containerClaimCashbackLoading, containerClaimCashbackReview,
          dividerClaimCashbackReview, ratingClaimCashbackVendor, textViewAmount, textViewBankLabel,
          textViewBankName, textViewInfo, textViewVendorName, binding_toolbarContainer, viewBankArrow,
          viewReviewArrow);
    }
    // Reached only through a break, so id is the first unresolved one. For example, a missing
    // textViewBankName leaves id at R.id.textViewBankName even though later ids were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
