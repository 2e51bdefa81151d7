/*
 * Binds item_deal_new, a ConstraintLayout root holding 21 required child views. These include
 * image views, text views for name, description, location, prices and sold-out state, nested
 * ConstraintLayouts, two Guidelines, a LinearLayout, a FrameLayout, two plain Views and a
 * DealRibbonView. Callers inflate or bind. bind resolves every child by id in a fixed order and
 * throws on the first one absent, so a returned binding never holds a null field. All fields are
 * public final and are set once in the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.view.deal.DealRibbonView;

public final class ItemDealNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bestDealImageView;

  @NonNull
  public final CardView cardView;

  /**
   * Found under the id container_price. The field name differs from the id spelling, as with
   * leftGuideline and rightGuideline, so renaming an id means editing the R.id reference in bind
   * as well.
   */
  @NonNull
  public final ConstraintLayout containerPrice;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewAds;

  /**
   * A Guideline is a View, so it is found and null-checked like any other child.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llFacilities;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final TextView nameTextView;

  /**
   * A custom view type. If the layout declares another class under ribbonView, the assignment in
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DealRibbonView ribbonView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textViewAskPrice;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final ConstraintLayout upperContainer;

  /**
   * Typed as plain View, like view below, so these two lookups accept any widget class that
   * carries their ids.
   */
  @NonNull
  public final View vStockEmpty;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout viewFlexiSchedule;

  /**
   * Many parameters share a type, so swapping two TextView or ConstraintLayout arguments at the
   * call in bind would still compile but wire fields to the wrong views. The call must keep this
   * exact order.
   */
  private ItemDealNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bestDealImageView, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerPrice, @NonNull TextView descriptionTextView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewAds,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout llFacilities,
      @NonNull TextView locationTextView, @NonNull ConstraintLayout middleContainer,
      @NonNull TextView nameTextView, @NonNull DealRibbonView ribbonView,
      @NonNull Guideline rightGuideline, @NonNull TextView textViewAskPrice,
      @NonNull TextView textViewOriginalPrice, @NonNull TextView textViewPrice,
      @NonNull TextView tvSoldOut, @NonNull ConstraintLayout upperContainer,
      @NonNull View vStockEmpty, @NonNull View view, @NonNull FrameLayout viewFlexiSchedule) {
    this.rootView = rootView;
    this.bestDealImageView = bestDealImageView;
    this.cardView = cardView;
    this.containerPrice = containerPrice;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.imageViewAds = imageViewAds;
    this.leftGuideline = leftGuideline;
    this.llFacilities = llFacilities;
    this.locationTextView = locationTextView;
    this.middleContainer = middleContainer;
    this.nameTextView = nameTextView;
    this.ribbonView = ribbonView;
    this.rightGuideline = rightGuideline;
    this.textViewAskPrice = textViewAskPrice;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.tvSoldOut = tvSoldOut;
    this.upperContainer = upperContainer;
    this.vStockEmpty = vStockEmpty;
    this.view = view;
    this.viewFlexiSchedule = viewFlexiSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the inflater returns the ConstraintLayout root
    // for bind. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each of the 21 steps sets id before its lookup. If tvSoldOut, the 17th, is missing, the
    // first 16 succeed, id becomes R.id.tvSoldOut and the break skips the remaining four lookups
    // entirely.
    missingId: {
      id = R.id.bestDealImageView;
      ImageView bestDealImageView = ViewBindings.findChildViewById(rootView, id);
      if (bestDealImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_price;
      ConstraintLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewAds;
      ImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAds == null) {
        break missingId;
      }

      // Looked up under left_guideline, the underscore id, not under the field's camel-case name.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.llFacilities;
      LinearLayout llFacilities = ViewBindings.findChildViewById(rootView, id);
      if (llFacilities == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ribbonView;
      // A view with this id that is not a DealRibbonView throws ClassCastException at this
      // assignment.
      DealRibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.textViewAskPrice;
      TextView textViewAskPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAskPrice == null) {
        break missingId;
      }

      id = R.id.textViewOriginalPrice;
      TextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.upperContainer;
      ConstraintLayout upperContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperContainer == null) {
        break missingId;
      }

      id = R.id.vStockEmpty;
      // Any view class is accepted here, so only absence of the id can make this step fail.
      View vStockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vStockEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      // The id is literally view. This lookup is independent of the local variable of the same
      // name except for the assignment.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFlexiSchedule;
      // The last check. Passing it means all 21 children were found.
      FrameLayout viewFlexiSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewFlexiSchedule == null) {
        break missingId;
      }

      // The root goes first, cast to ConstraintLayout, and the 21 children follow in the same
      // order as the lookups above.
      return new ItemDealNewBinding((ConstraintLayout) rootView, bestDealImageView, cardView,
          containerPrice, descriptionTextView, imageView, imageViewAds, leftGuideline, llFacilities,
          locationTextView, middleContainer, nameTextView, ribbonView, rightGuideline,
          textViewAskPrice, textViewOriginalPrice, textViewPrice, tvSoldOut, upperContainer,
          vStockEmpty, view, viewFlexiSchedule);
    }
    // Reached only through a break. id is the failed child's id, so for tvSoldOut the message ends
    // in id/tvSoldOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
