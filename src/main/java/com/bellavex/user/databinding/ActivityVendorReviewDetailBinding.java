/*
 * Maps the vendor review-detail layout to typed fields. inflate builds the tree from the layout
 * resource, and bind fetches fifteen required children below the RelativeLayout root. bind wraps
 * the included loading layout in its own binding, then calls the private constructor. The fields
 * include an avatar image, a rating bar, several text views, a separator, a report button, a
 * scroll area and a snackbar container. Any absent id ends bind with an exception naming the first
 * one missing, so callers get either every view or none.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.views.customview.AutoLinkTextView;
import com.joooonho.SelectableRoundedImageView;

/**
 * Built only through bind, so each of the sixteen fields, root included, is non-null once an
 * instance exists.
 */
public final class ActivityVendorReviewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Holds the nested binding, not the included view; the loading layout's children are reached
   * through it.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final LinearLayout reportReviewButton;

  @NonNull
  public final TextView reportReviewLabel;

  @NonNull
  public final ScrollView reviewDetailContent;

  /**
   * Bound by its id like the other text views; the binding holds the reference and assigns no
   * text.
   */
  @NonNull
  public final TextView reviewHildaLabel;

  /**
   * Declared with its library image class, so the layout must use that class under this id or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView vendorReviewDetailAvatarImageview;

  /**
   * A custom text view type; the binding stores it and leaves any text or link handling to the
   * view and its callers.
   */
  @NonNull
  public final AutoLinkTextView vendorReviewDetailContentTextview;

  @NonNull
  public final TextView vendorReviewDetailDateTextview;

  @NonNull
  public final TextView vendorReviewDetailInfoTextview;

  @NonNull
  public final TextView vendorReviewDetailNameTextview;

  /**
   * Only the view reference is kept; no rating value is set here.
   */
  @NonNull
  public final RatingBar vendorReviewDetailRatingbar;

  @NonNull
  public final TextView vendorReviewDetailRepliedContentTextview;

  @NonNull
  public final TextView vendorReviewDetailRepliedTextview;

  @NonNull
  public final View vendorReviewDetailReviewReplySeparator;

  /**
   * Stores references only and changes no view, so constructing the binding has no effect on the
   * tree.
   */
  private ActivityVendorReviewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull LoadingBellavexBinding loading,
      @NonNull LinearLayout reportReviewButton, @NonNull TextView reportReviewLabel,
      @NonNull ScrollView reviewDetailContent, @NonNull TextView reviewHildaLabel,
      @NonNull SelectableRoundedImageView vendorReviewDetailAvatarImageview,
      @NonNull AutoLinkTextView vendorReviewDetailContentTextview,
      @NonNull TextView vendorReviewDetailDateTextview,
      @NonNull TextView vendorReviewDetailInfoTextview,
      @NonNull TextView vendorReviewDetailNameTextview,
      @NonNull RatingBar vendorReviewDetailRatingbar,
      @NonNull TextView vendorReviewDetailRepliedContentTextview,
      @NonNull TextView vendorReviewDetailRepliedTextview,
      @NonNull View vendorReviewDetailReviewReplySeparator) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.loading = loading;
    this.reportReviewButton = reportReviewButton;
    this.reportReviewLabel = reportReviewLabel;
    this.reviewDetailContent = reviewDetailContent;
    this.reviewHildaLabel = reviewHildaLabel;
    this.vendorReviewDetailAvatarImageview = vendorReviewDetailAvatarImageview;
    this.vendorReviewDetailContentTextview = vendorReviewDetailContentTextview;
    this.vendorReviewDetailDateTextview = vendorReviewDetailDateTextview;
    this.vendorReviewDetailInfoTextview = vendorReviewDetailInfoTextview;
    this.vendorReviewDetailNameTextview = vendorReviewDetailNameTextview;
    this.vendorReviewDetailRatingbar = vendorReviewDetailRatingbar;
    this.vendorReviewDetailRepliedContentTextview = vendorReviewDetailRepliedContentTextview;
    this.vendorReviewDetailRepliedTextview = vendorReviewDetailRepliedTextview;
    this.vendorReviewDetailReviewReplySeparator = vendorReviewDetailReviewReplySeparator;
  }

  /**
   * Typed as RelativeLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the null parent is never dereferenced.
   */
  @NonNull
  public static ActivityVendorReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null; the view is added to it only after
   * inflation.
   */
  @NonNull
  public static ActivityVendorReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own top view, which bind later casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_vendor_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in a fixed order. The root itself is never
   * matched, only cast at the end.
   */
  @NonNull
  public static ActivityVendorReviewDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the throw below name this view if it is
      // absent.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // The loading include is looked up as a plain View, since its own root type is left to
      // LoadingBellavexBinding.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the later lookups, so an error inside the loading layout is reported ahead of
      // any missing view further down this list.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.report_review_button;
      LinearLayout reportReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reportReviewButton == null) {
        break missingId;
      }

      id = R.id.report_review_label;
      TextView reportReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportReviewLabel == null) {
        break missingId;
      }

      id = R.id.review_detail_content;
      ScrollView reviewDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailContent == null) {
        break missingId;
      }

      id = R.id.review_hilda_label;
      TextView reviewHildaLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewHildaLabel == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_avatar_imageview;
      // The assignment casts the generic lookup result. A view of another class under this id
      // throws ClassCastException, not the missing-view error.
      SelectableRoundedImageView vendorReviewDetailAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailAvatarImageview == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_content_textview;
      AutoLinkTextView vendorReviewDetailContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailContentTextview == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_date_textview;
      TextView vendorReviewDetailDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailDateTextview == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_info_textview;
      TextView vendorReviewDetailInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailInfoTextview == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_name_textview;
      TextView vendorReviewDetailNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailNameTextview == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_ratingbar;
      RatingBar vendorReviewDetailRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailRatingbar == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_replied_content_textview;
      TextView vendorReviewDetailRepliedContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailRepliedContentTextview == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_replied_textview;
      TextView vendorReviewDetailRepliedTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailRepliedTextview == null) {
        break missingId;
      }

      id = R.id.vendor_review_detail_review_reply_separator;
      View vendorReviewDetailReviewReplySeparator = ViewBindings.findChildViewById(rootView, id);
      if (vendorReviewDetailReviewReplySeparator == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. rootView is cast here and must be
      // a RelativeLayout.
      return new ActivityVendorReviewDetailBinding((RelativeLayout) rootView, containerSnackbar,
          binding_loading, reportReviewButton, reportReviewLabel, reviewDetailContent,
          reviewHildaLabel, vendorReviewDetailAvatarImageview, vendorReviewDetailContentTextview,
          vendorReviewDetailDateTextview, vendorReviewDetailInfoTextview,
          vendorReviewDetailNameTextview, vendorReviewDetailRatingbar,
          vendorReviewDetailRepliedContentTextview, vendorReviewDetailRepliedTextview,
          vendorReviewDetailReviewReplySeparator);
    }
    // For example, with the rating bar absent, eleven lookups succeed first and id holds
    // R.id.vendor_review_detail_ratingbar, so the name ends in id/vendor_review_detail_ratingbar.
    // An id unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
