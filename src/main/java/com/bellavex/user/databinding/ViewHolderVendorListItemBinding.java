/*
 * Binds the vendor list item layout to typed fields so a view holder can reach its cover card,
 * images, rating bar and three text views without repeated lookups. A caller gets an instance
 * either by inflating the layout through one of the two inflate methods or by passing an already
 * inflated root to bind. Both routes end in bind, which looks up each child by id. It builds the
 * object only when every required view is present, and otherwise throws naming the first missing
 * id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ViewHolderVendorListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView: bind casts the root itself rather than looking up a
   * child, so this field and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerCover;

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

  private ViewHolderVendorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView containerCover,
      @NonNull ImageView imageViewBellavexPay, @NonNull ImageView imageViewCover,
      @NonNull RatingBar ratingBarVendor, @NonNull TextView textViewFirstToReview,
      @NonNull TextView textViewName, @NonNull TextView textViewRaterCount) {
    this.rootView = rootView;
    this.container = container;
    this.containerCover = containerCover;
    this.imageViewBellavexPay = imageViewBellavexPay;
    this.imageViewCover = imageViewCover;
    this.ratingBarVendor = ratingBarVendor;
    this.textViewFirstToReview = textViewFirstToReview;
    this.textViewName = textViewName;
    this.textViewRaterCount = textViewRaterCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderVendorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so the inflater uses parent only for layout
   * parameters, then adds the view itself; parent must be non-null when attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ViewHolderVendorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_vendor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderVendorListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was missing; lookups run in a fixed order and only the first missing one is
    // reported.
    missingId: {
      // The root is the container, so no lookup is made; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_cover;
      CardView containerCover = ViewBindings.findChildViewById(rootView, id);
      if (containerCover == null) {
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

      return new ViewHolderVendorListItemBinding((ConstraintLayout) rootView, container,
          containerCover, imageViewBellavexPay, imageViewCover, ratingBarVendor,
          textViewFirstToReview, textViewName, textViewRaterCount);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
