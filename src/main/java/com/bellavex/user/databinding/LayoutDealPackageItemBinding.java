/*
 * Binds the card layout for one deal package: a CardView root with two buttons, four containers,
 * an image, a plain separator view and twelve TextViews, all required. The inflate overloads
 * create the view from the layout resource and hand it to bind. bind resolves every id in a fixed
 * order and either returns a binding whose fields are all non-null or throws naming the first id
 * it could not find. The binding keeps no state beyond these final view references, so one
 * instance stays tied to one inflated card.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhostNoBorder;
import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class LayoutDealPackageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as CardView rather than plain View,
   * so callers can use card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonPrimary buttonInterested;

  @NonNull
  public final ButtonGhostNoBorder buttonSeeDetail;

  @NonNull
  public final LinearLayout containerDealPackageInstallment;

  @NonNull
  public final ConstraintLayout containerDealPackagePrice;

  @NonNull
  public final LinearLayout containerDealPackageSave;

  @NonNull
  public final ConstraintLayout containerDealPackageValue;

  @NonNull
  public final ImageView imageViewBestDeal;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewDealPackageCapacity;

  @NonNull
  public final TextView textViewDealPackageCapacityTitle;

  @NonNull
  public final TextView textViewDealPackageDiscountedPrice;

  @NonNull
  public final TextView textViewDealPackageInstallment1;

  @NonNull
  public final TextView textViewDealPackageInstallment2;

  @NonNull
  public final TextView textViewDealPackageName;

  @NonNull
  public final TextView textViewDealPackageNormalPrice;

  @NonNull
  public final TextView textViewDealPackageSaveCurrency;

  @NonNull
  public final TextView textViewDealPackageSaveType;

  @NonNull
  public final TextView textViewDealPackageSaveValue;

  @NonNull
  public final TextView textViewPackagePriceTitle;

  /**
   * Only bind calls this constructor, and its argument order must match both the field list and
   * the lookups in bind. Many parameters share the TextView type, so swapping two of them still
   * compiles but points each field at the wrong view.
   */
  private LayoutDealPackageItemBinding(@NonNull CardView rootView,
      @NonNull ButtonPrimary buttonInterested, @NonNull ButtonGhostNoBorder buttonSeeDetail,
      @NonNull LinearLayout containerDealPackageInstallment,
      @NonNull ConstraintLayout containerDealPackagePrice,
      @NonNull LinearLayout containerDealPackageSave,
      @NonNull ConstraintLayout containerDealPackageValue, @NonNull ImageView imageViewBestDeal,
      @NonNull View separator, @NonNull TextView textViewDealPackageCapacity,
      @NonNull TextView textViewDealPackageCapacityTitle,
      @NonNull TextView textViewDealPackageDiscountedPrice,
      @NonNull TextView textViewDealPackageInstallment1,
      @NonNull TextView textViewDealPackageInstallment2,
      @NonNull TextView textViewDealPackageName,
      @NonNull TextView textViewDealPackageNormalPrice,
      @NonNull TextView textViewDealPackageSaveCurrency,
      @NonNull TextView textViewDealPackageSaveType, @NonNull TextView textViewDealPackageSaveValue,
      @NonNull TextView textViewPackagePriceTitle) {
    this.rootView = rootView;
    this.buttonInterested = buttonInterested;
    this.buttonSeeDetail = buttonSeeDetail;
    this.containerDealPackageInstallment = containerDealPackageInstallment;
    this.containerDealPackagePrice = containerDealPackagePrice;
    this.containerDealPackageSave = containerDealPackageSave;
    this.containerDealPackageValue = containerDealPackageValue;
    this.imageViewBestDeal = imageViewBestDeal;
    this.separator = separator;
    this.textViewDealPackageCapacity = textViewDealPackageCapacity;
    this.textViewDealPackageCapacityTitle = textViewDealPackageCapacityTitle;
    this.textViewDealPackageDiscountedPrice = textViewDealPackageDiscountedPrice;
    this.textViewDealPackageInstallment1 = textViewDealPackageInstallment1;
    this.textViewDealPackageInstallment2 = textViewDealPackageInstallment2;
    this.textViewDealPackageName = textViewDealPackageName;
    this.textViewDealPackageNormalPrice = textViewDealPackageNormalPrice;
    this.textViewDealPackageSaveCurrency = textViewDealPackageSaveCurrency;
    this.textViewDealPackageSaveType = textViewDealPackageSaveType;
    this.textViewDealPackageSaveValue = textViewDealPackageSaveValue;
    this.textViewPackagePriceTitle = textViewPackagePriceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its own layout_*
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. The
    // explicit addView below does the attaching, so bind always receives the inflated root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.layout_deal_package_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPackageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so when any check breaks out, id still holds the id
    // that failed. Checks run in declaration order and stop at the first failure. For example, if
    // both textViewDealPackageName and textViewPackagePriceTitle are absent, the block breaks at
    // textViewDealPackageName, and only that name reaches the exception message.
    missingId: {
      id = R.id.buttonInterested;
      // findChildViewById returns null when nothing under the root has this id. Its result is cast
      // to the declared local type, so a view of another class with this id throws
      // ClassCastException here instead of producing the missing-view error.
      ButtonPrimary buttonInterested = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterested == null) {
        break missingId;
      }

      id = R.id.buttonSeeDetail;
      ButtonGhostNoBorder buttonSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeDetail == null) {
        break missingId;
      }

      id = R.id.containerDealPackageInstallment;
      LinearLayout containerDealPackageInstallment = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackageInstallment == null) {
        break missingId;
      }

      id = R.id.containerDealPackagePrice;
      ConstraintLayout containerDealPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackagePrice == null) {
        break missingId;
      }

      id = R.id.containerDealPackageSave;
      LinearLayout containerDealPackageSave = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackageSave == null) {
        break missingId;
      }

      id = R.id.containerDealPackageValue;
      ConstraintLayout containerDealPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackageValue == null) {
        break missingId;
      }

      id = R.id.imageViewBestDeal;
      ImageView imageViewBestDeal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBestDeal == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageCapacity;
      TextView textViewDealPackageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageCapacity == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageCapacityTitle;
      TextView textViewDealPackageCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageCapacityTitle == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageDiscountedPrice;
      TextView textViewDealPackageDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageInstallment1;
      TextView textViewDealPackageInstallment1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageInstallment1 == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageInstallment2;
      TextView textViewDealPackageInstallment2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageInstallment2 == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageName;
      TextView textViewDealPackageName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageName == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageNormalPrice;
      TextView textViewDealPackageNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageNormalPrice == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageSaveCurrency;
      TextView textViewDealPackageSaveCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageSaveCurrency == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageSaveType;
      TextView textViewDealPackageSaveType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageSaveType == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageSaveValue;
      TextView textViewDealPackageSaveValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageSaveValue == null) {
        break missingId;
      }

      id = R.id.textViewPackagePriceTitle;
      TextView textViewPackagePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackagePriceTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-CardView root with a missing
      // child reports the missing id first.
      return new LayoutDealPackageItemBinding((CardView) rootView, buttonInterested,
          buttonSeeDetail, containerDealPackageInstallment, containerDealPackagePrice,
          containerDealPackageSave, containerDealPackageValue, imageViewBestDeal, separator,
          textViewDealPackageCapacity, textViewDealPackageCapacityTitle,
          textViewDealPackageDiscountedPrice, textViewDealPackageInstallment1,
          textViewDealPackageInstallment2, textViewDealPackageName, textViewDealPackageNormalPrice,
          textViewDealPackageSaveCurrency, textViewDealPackageSaveType, textViewDealPackageSaveValue,
          textViewPackagePriceTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // fixed prefix. A caller that wants to catch a missing view has to catch NullPointerException,
    // since that is the type thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
