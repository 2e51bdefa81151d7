/*
 * Binds the store deal item layout, giving typed access to its image, text, rating, ribbon,
 * guideline and container views. Both inflate overloads inflate the layout and pass the root to
 * bind. bind walks fourteen required child ids in a fixed order, storing each id before its
 * lookup, and stops at the first absent view. Only when all fourteen are found does it cast the
 * root to ConstraintLayout and call the private constructor, which keeps every view in a final
 * field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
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

public final class ViewHolderStoreDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bestDealImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemCount;

  /**
   * Guidelines are required like any other child, so a layout without them fails bind just as a
   * missing text view would.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RatingBar ratingBarItem;

  @NonNull
  public final DealRibbonView ribbonView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final FrameLayout viewFlexiSchedule;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned a view.
   */
  private ViewHolderStoreDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bestDealImageView, @NonNull CardView cardView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull TextView itemCount, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout middleContainer, @NonNull TextView nameTextView,
      @NonNull RatingBar ratingBarItem, @NonNull DealRibbonView ribbonView,
      @NonNull Guideline rightGuideline, @NonNull TextView textViewOriginalPrice,
      @NonNull TextView textViewPrice, @NonNull FrameLayout viewFlexiSchedule) {
    this.rootView = rootView;
    this.bestDealImageView = bestDealImageView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.itemCount = itemCount;
    this.leftGuideline = leftGuideline;
    this.middleContainer = middleContainer;
    this.nameTextView = nameTextView;
    this.ratingBarItem = ratingBarItem;
    this.ribbonView = ribbonView;
    this.rightGuideline = rightGuideline;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.viewFlexiSchedule = viewFlexiSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStoreDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStoreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without being attached to it, so the inflated
    // root, not the parent, is what bind receives. addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_store_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStoreDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // All fourteen lookups share one exit: a break leaves id at the failed lookup. If the first
    // eight views exist but ratingBarItem does not, the message names ratingBarItem and the
    // remaining five ids are never looked up.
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

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // The resource ids for the two guidelines use underscores while their fields are camel case,
      // so a missing guideline is reported as left_guideline or right_guideline, not by its field
      // name.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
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

      id = R.id.ratingBarItem;
      RatingBar ratingBarItem = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarItem == null) {
        break missingId;
      }

      id = R.id.ribbonView;
      DealRibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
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

      id = R.id.viewFlexiSchedule;
      FrameLayout viewFlexiSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewFlexiSchedule == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child is present.
      return new ViewHolderStoreDealBinding((ConstraintLayout) rootView, bestDealImageView, cardView,
          descriptionTextView, imageView, itemCount, leftGuideline, middleContainer, nameTextView,
          ratingBarItem, ribbonView, rightGuideline, textViewOriginalPrice, textViewPrice,
          viewFlexiSchedule);
    }
    // getResourceName renders the saved id as package:type/entry text, for example ending in
    // id/left_guideline when the left guideline is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
