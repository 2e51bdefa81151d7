/*
 * Binds the content_vendor_detail_reviews layout, a LinearLayout root holding a rating bar, a
 * RelativeLayout, three TextViews and a custom AdapterLinearLayout. inflate builds the tree and
 * forwards it to bind, which resolves the children by id in a fixed order. The binding is built
 * only when all six are found. A missing child ends in a NullPointerException naming its id; a
 * root that is not a LinearLayout ends in a ClassCastException.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.AdapterLinearLayout;

public final class ContentVendorDetailReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar averageReviewRatingbar;

  @NonNull
  public final RelativeLayout containerViewAllReview;

  @NonNull
  public final TextView noReviewLabel;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView textReadAllReview;

  /**
   * Typed as the custom AdapterLinearLayout, so the view with this id must be of that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AdapterLinearLayout vendorDetailReviewContainer;

  @NonNull
  public final TextView vendorDetailReviewsTitle;

  /**
   * The three TextView parameters share a type, so their order here and in the call from bind must
   * agree. A mismatch compiles and binds the wrong labels.
   */
  private ContentVendorDetailReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar averageReviewRatingbar, @NonNull RelativeLayout containerViewAllReview,
      @NonNull TextView noReviewLabel, @NonNull LinearLayout reviewContainer,
      @NonNull TextView textReadAllReview,
      @NonNull AdapterLinearLayout vendorDetailReviewContainer,
      @NonNull TextView vendorDetailReviewsTitle) {
    this.rootView = rootView;
    this.averageReviewRatingbar = averageReviewRatingbar;
    this.containerViewAllReview = containerViewAllReview;
    this.noReviewLabel = noReviewLabel;
    this.reviewContainer = reviewContainer;
    this.textReadAllReview = textReadAllReview;
    this.vendorDetailReviewContainer = vendorDetailReviewContainer;
    this.vendorDetailReviewsTitle = vendorDetailReviewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. When attachToParent is true the next step
    // attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_vendor_detail_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rating bar, view-all container, no-review label, read-all label, review list,
    // title. If only the title is missing, the five earlier lookups succeed and id is
    // R.id.vendor_detail_reviews_title at the break.
    missingId: {
      id = R.id.average_review_ratingbar;
      RatingBar averageReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (averageReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.container_view_all_review;
      RelativeLayout containerViewAllReview = ViewBindings.findChildViewById(rootView, id);
      if (containerViewAllReview == null) {
        break missingId;
      }

      id = R.id.no_review_label;
      TextView noReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (noReviewLabel == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root type is reported only if the first three
      // views were found. Otherwise the NullPointerException for the missing view comes first.
      LinearLayout reviewContainer = (LinearLayout) rootView;

      id = R.id.text_read_all_review;
      TextView textReadAllReview = ViewBindings.findChildViewById(rootView, id);
      if (textReadAllReview == null) {
        break missingId;
      }

      id = R.id.vendor_detail_review_container;
      AdapterLinearLayout vendorDetailReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailReviewContainer == null) {
        break missingId;
      }

      id = R.id.vendor_detail_reviews_title;
      TextView vendorDetailReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailReviewsTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ContentVendorDetailReviewsBinding((LinearLayout) rootView, averageReviewRatingbar,
          containerViewAllReview, noReviewLabel, reviewContainer, textReadAllReview,
          vendorDetailReviewContainer, vendorDetailReviewsTitle);
    }
    // Names the missing view in full, for example "com.bellavex.user:id/no_review_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
