/*
 * Binds the twenty-two child views of the fragment_deal_package_detail layout, plus its
 * CoordinatorLayout root, to typed public fields. Either inflate method inflates the layout and
 * hands its root to bind, and bind can also take a root inflated elsewhere. bind looks up every
 * view by id in declaration order, stops at the first one that is absent and throws with its
 * resource name, so a binding is only ever built with all fields non-null. The fields are final
 * and only hold references; setting text, visibility or listeners is left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class FragmentDealPackageDetailBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as ButtonPrimary, so the view with id buttonChat must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonPrimary buttonChat;

  @NonNull
  public final LinearLayout containerButtonInterested;

  @NonNull
  public final LinearLayout containerDealPackageInstallment;

  /**
   * One of two ConstraintLayout containers among otherwise LinearLayout ones; a layout tag that no
   * longer matches fails in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout containerDealPackagePrice;

  @NonNull
  public final LinearLayout containerDealPackageSave;

  @NonNull
  public final ConstraintLayout containerDealPackageValue;

  /**
   * Bound as a plain View, so any widget type carrying the handle id satisfies it.
   */
  @NonNull
  public final View handle;

  @NonNull
  public final ImageView imageViewBestDeal;

  @NonNull
  public final View separator;

  /**
   * A separate id from separator; both must be present for bind to succeed.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textViewDealPackageCapacity;

  @NonNull
  public final TextView textViewDealPackageCapacityTitle;

  @NonNull
  public final TextView textViewDealPackageDiscountedPrice;

  @NonNull
  public final TextView textViewDealPackageIncludes;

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
   * Parameters are matched by position, and most are TextView, so two swapped arguments still
   * compile but wire the wrong views; keep this list, the fields, the lookups in bind and the
   * final call in the same order.
   */
  private FragmentDealPackageDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonPrimary buttonChat, @NonNull LinearLayout containerButtonInterested,
      @NonNull LinearLayout containerDealPackageInstallment,
      @NonNull ConstraintLayout containerDealPackagePrice,
      @NonNull LinearLayout containerDealPackageSave,
      @NonNull ConstraintLayout containerDealPackageValue, @NonNull View handle,
      @NonNull ImageView imageViewBestDeal, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView textViewDealPackageCapacity, @NonNull TextView textViewDealPackageCapacityTitle,
      @NonNull TextView textViewDealPackageDiscountedPrice,
      @NonNull TextView textViewDealPackageIncludes,
      @NonNull TextView textViewDealPackageInstallment1,
      @NonNull TextView textViewDealPackageInstallment2, @NonNull TextView textViewDealPackageName,
      @NonNull TextView textViewDealPackageNormalPrice,
      @NonNull TextView textViewDealPackageSaveCurrency,
      @NonNull TextView textViewDealPackageSaveType,
      @NonNull TextView textViewDealPackageSaveValue, @NonNull TextView textViewPackagePriceTitle) {
    // Only stores references; no view is changed here.
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.containerButtonInterested = containerButtonInterested;
    this.containerDealPackageInstallment = containerDealPackageInstallment;
    this.containerDealPackagePrice = containerDealPackagePrice;
    this.containerDealPackageSave = containerDealPackageSave;
    this.containerDealPackageValue = containerDealPackageValue;
    this.handle = handle;
    this.imageViewBestDeal = imageViewBestDeal;
    this.separator = separator;
    this.separator2 = separator2;
    this.textViewDealPackageCapacity = textViewDealPackageCapacity;
    this.textViewDealPackageCapacityTitle = textViewDealPackageCapacityTitle;
    this.textViewDealPackageDiscountedPrice = textViewDealPackageDiscountedPrice;
    this.textViewDealPackageIncludes = textViewDealPackageIncludes;
    this.textViewDealPackageInstallment1 = textViewDealPackageInstallment1;
    this.textViewDealPackageInstallment2 = textViewDealPackageInstallment2;
    this.textViewDealPackageName = textViewDealPackageName;
    this.textViewDealPackageNormalPrice = textViewDealPackageNormalPrice;
    this.textViewDealPackageSaveCurrency = textViewDealPackageSaveCurrency;
    this.textViewDealPackageSaveType = textViewDealPackageSaveType;
    this.textViewDealPackageSaveValue = textViewDealPackageSaveValue;
    this.textViewPackagePriceTitle = textViewPackagePriceTitle;
  }

  /**
   * Returns the root passed to bind, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentDealPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root itself; a non-null parent is still
    // used for the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_deal_package_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealPackageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with every view present except textViewDealPackageName, the sixteen lookups
    // before it succeed, id ends as R.id.textViewDealPackageName, and the views already found are
    // dropped without building a binding.
    missingId: {
      id = R.id.buttonChat;
      ButtonPrimary buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.containerButtonInterested;
      LinearLayout containerButtonInterested = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonInterested == null) {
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

      // Second ConstraintLayout lookup; the generic findChildViewById result is cast to the
      // declared type at this assignment.
      id = R.id.containerDealPackageValue;
      ConstraintLayout containerDealPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackageValue == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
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

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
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

      id = R.id.textViewDealPackageIncludes;
      TextView textViewDealPackageIncludes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageIncludes == null) {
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

      // Last lookup; only once this succeeds does control reach the constructor call below.
      id = R.id.textViewPackagePriceTitle;
      TextView textViewPackagePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackagePriceTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // CoordinatorLayout; the argument order must match the constructor exactly.
      return new FragmentDealPackageDetailBinding((CoordinatorLayout) rootView, buttonChat,
          containerButtonInterested, containerDealPackageInstallment, containerDealPackagePrice,
          containerDealPackageSave, containerDealPackageValue, handle, imageViewBestDeal, separator,
          separator2, textViewDealPackageCapacity, textViewDealPackageCapacityTitle,
          textViewDealPackageDiscountedPrice, textViewDealPackageIncludes,
          textViewDealPackageInstallment1, textViewDealPackageInstallment2,
          textViewDealPackageName, textViewDealPackageNormalPrice, textViewDealPackageSaveCurrency,
          textViewDealPackageSaveType, textViewDealPackageSaveValue, textViewPackagePriceTitle);
    }
    // Runs only after a break; getResourceName turns the stored int id into its resource name for
    // the message, and a NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
