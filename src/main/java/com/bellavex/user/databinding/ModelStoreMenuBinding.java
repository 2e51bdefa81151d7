/*
 * Wraps the model_store_menu layout, exposing its root ConstraintLayout together with five
 * CardViews and four ImageViews. The inflate overloads build the view tree and pass it to bind,
 * which can also be called on a view inflated elsewhere. bind looks up all nine children by id,
 * the five cards first and then the four images, and stops at the first one missing. On success it
 * returns an immutable holder of ten references; on failure it throws an exception carrying the
 * resource name of the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ModelStoreMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAllInclusive;

  @NonNull
  public final CardView cardViewAllProduct;

  @NonNull
  public final CardView cardViewDeals;

  @NonNull
  public final CardView cardViewMyOrder;

  @NonNull
  public final CardView cardViewVenueDeals;

  @NonNull
  public final ImageView imageViewAllInclusive;

  @NonNull
  public final ImageView imageViewDeals;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewVenue;

  /**
   * All nine child parameters come in two same-typed groups, so callers must keep this exact
   * order; a swapped pair of CardViews or ImageViews still compiles but points fields at the wrong
   * views.
   */
  private ModelStoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAllInclusive, @NonNull CardView cardViewAllProduct,
      @NonNull CardView cardViewDeals, @NonNull CardView cardViewMyOrder,
      @NonNull CardView cardViewVenueDeals, @NonNull ImageView imageViewAllInclusive,
      @NonNull ImageView imageViewDeals, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewVenue) {
    this.rootView = rootView;
    this.cardViewAllInclusive = cardViewAllInclusive;
    this.cardViewAllProduct = cardViewAllProduct;
    this.cardViewDeals = cardViewDeals;
    this.cardViewMyOrder = cardViewMyOrder;
    this.cardViewVenueDeals = cardViewVenueDeals;
    this.imageViewAllInclusive = imageViewAllInclusive;
    this.imageViewDeals = imageViewDeals;
    this.imageViewIcon = imageViewIcon;
    this.imageViewVenue = imageViewVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; attaching, when requested, is done by addView
    // next, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.model_store_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; e.g. if imageViewDeals is absent, the five cards and
    // imageViewAllInclusive are found first, then id is left at imageViewDeals and the break
    // reports it.
    missingId: {
      id = R.id.cardViewAllInclusive;
      CardView cardViewAllInclusive = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllInclusive == null) {
        break missingId;
      }

      id = R.id.cardViewAllProduct;
      CardView cardViewAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllProduct == null) {
        break missingId;
      }

      id = R.id.cardViewDeals;
      CardView cardViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeals == null) {
        break missingId;
      }

      id = R.id.cardViewMyOrder;
      CardView cardViewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyOrder == null) {
        break missingId;
      }

      id = R.id.cardViewVenueDeals;
      CardView cardViewVenueDeals = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVenueDeals == null) {
        break missingId;
      }

      // The image lookups start only after every card was found, so a missing card hides any
      // missing image from the error.
      id = R.id.imageViewAllInclusive;
      ImageView imageViewAllInclusive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllInclusive == null) {
        break missingId;
      }

      id = R.id.imageViewDeals;
      ImageView imageViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeals == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewVenue;
      ImageView imageViewVenue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVenue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ModelStoreMenuBinding((ConstraintLayout) rootView, cardViewAllInclusive,
          cardViewAllProduct, cardViewDeals, cardViewMyOrder, cardViewVenueDeals,
          imageViewAllInclusive, imageViewDeals, imageViewIcon, imageViewVenue);
    }
    // The id left from the failed lookup becomes the message text, so the error names one view
    // only, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
