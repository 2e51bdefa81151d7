/*
 * Binds the layout_home_vendor_item view tree to typed fields: a RatingBar, three TextViews, three
 * ImageViews, a FrameLayout and the root LinearLayout, which also serves as the container field.
 * Both inflate overloads create the tree and delegate to bind. bind resolves eight children by id
 * in a fixed order, then either builds the instance or throws a NullPointerException naming the
 * first id not found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutHomeVendorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, with no lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewAdsRating;

  @NonNull
  public final ImageView imageViewBellavexPay;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final RatingBar ratingBarVendor;

  @NonNull
  public final TextView textViewFirstToReview;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRaterCount;

  @NonNull
  public final FrameLayout viewFlexiSchedule;

  private LayoutHomeVendorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageViewAdsRating,
      @NonNull ImageView imageViewBellavexPay, @NonNull ImageView imageViewCover,
      @NonNull RatingBar ratingBarVendor, @NonNull TextView textViewFirstToReview,
      @NonNull TextView textViewName, @NonNull TextView textViewRaterCount,
      @NonNull FrameLayout viewFlexiSchedule) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewAdsRating = imageViewAdsRating;
    this.imageViewBellavexPay = imageViewBellavexPay;
    this.imageViewCover = imageViewCover;
    this.ratingBarVendor = ratingBarVendor;
    this.textViewFirstToReview = textViewFirstToReview;
    this.textViewName = textViewName;
    this.textViewRaterCount = textViewRaterCount;
    this.viewFlexiSchedule = viewFlexiSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must attach getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which bind casts to
    // LinearLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_home_vendor_item, parent, false);
    if (attachToParent) {
      // parent may only be null when attachToParent is false; otherwise addView would be called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVendorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageViewAdsRating;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but of another type throws ClassCastException instead of taking the break
      // path.
      ImageView imageViewAdsRating = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdsRating == null) {
        break missingId;
      }

      id = R.id.imageViewBellavexPay;
      ImageView imageViewBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBellavexPay == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.ratingBarVendor;
      RatingBar ratingBarVendor = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarVendor == null) {
        break missingId;
      }

      id = R.id.textViewFirstToReview;
      TextView textViewFirstToReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstToReview == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewRaterCount;
      TextView textViewRaterCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRaterCount == null) {
        break missingId;
      }

      id = R.id.viewFlexiSchedule;
      FrameLayout viewFlexiSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewFlexiSchedule == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor's parameter list; swapped TextViews or ImageViews would still compile.
      return new LayoutHomeVendorItemBinding((LinearLayout) rootView, container,
          imageViewAdsRating, imageViewBellavexPay, imageViewCover, ratingBarVendor,
          textViewFirstToReview, textViewName, textViewRaterCount, viewFlexiSchedule);
    }
    // id holds the first id, in check order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
