/*
 * Binds the flash deal item layout: a ConstraintLayout root with an image, a deal ribbon and three
 * text views. Both inflate overloads inflate the layout and delegate to bind. bind looks up the
 * five children by id in order, then either builds the holder through the private constructor or
 * throws, naming the first id it could not resolve.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.view.deal.DealRibbonView;

public final class ViewHolderStoreFlashDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFlashDeals;

  @NonNull
  public final DealRibbonView ribbonView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewPrice;

  /**
   * The constructor is private, so every instance comes from bind, which calls it only after each
   * lookup has returned a view.
   */
  private ViewHolderStoreFlashDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFlashDeals, @NonNull DealRibbonView ribbonView,
      @NonNull TextView textViewName, @NonNull TextView textViewOriginalPrice,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.imageFlashDeals = imageFlashDeals;
    this.ribbonView = ribbonView;
    this.textViewName = textViewName;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStoreFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStoreFlashDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // and returns the root itself. The manual addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_store_flash_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStoreFlashDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, with the image and ribbon present but
    // textViewName absent, the break leaves id at R.id.textViewName and the two price views are
    // never searched.
    missingId: {
      id = R.id.imageFlashDeals;
      ImageView imageFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (imageFlashDeals == null) {
        break missingId;
      }

      id = R.id.ribbonView;
      DealRibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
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

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new ViewHolderStoreFlashDealBinding((ConstraintLayout) rootView, imageFlashDeals,
          ribbonView, textViewName, textViewOriginalPrice, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
