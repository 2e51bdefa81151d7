/*
 * Wraps the payment-success layout, whose root is a RelativeLayout, and exposes a confirm button,
 * a transactions TextView, a scroll container, a linear layout and an image view. inflate builds
 * the tree and passes it to bind, which looks up the five children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityConsultancyFeeBankTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonConfirmPayment;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass of it, Button included,
   * under this ID.
   */
  @NonNull
  public final TextView buttonGoToTransactions;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final ImageView vendorImage;

  private ActivityConsultancyFeeBankTransferSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonConfirmPayment, @NonNull TextView buttonGoToTransactions,
      @NonNull ScrollView container, @NonNull LinearLayout linearButton,
      @NonNull ImageView vendorImage) {
    this.rootView = rootView;
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.buttonGoToTransactions = buttonGoToTransactions;
    this.container = container;
    this.linearButton = linearButton;
    this.vendorImage = vendorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true the addView call
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_bank_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeBankTransferSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Five lookups run in a fixed order and stop at the first null, so only the earliest missing
    // view is reported.
    missingId: {
      id = R.id.button_confirm_payment;
      Button buttonConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPayment == null) {
        break missingId;
      }

      id = R.id.button_go_to_transactions;
      TextView buttonGoToTransactions = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToTransactions == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.vendor_image;
      ImageView vendorImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorImage == null) {
        break missingId;
      }

      // The root cast happens last, after all five lookups; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityConsultancyFeeBankTransferSuccessBinding((RelativeLayout) rootView,
          buttonConfirmPayment, buttonGoToTransactions, container, linearButton, vendorImage);
    }
    // getResourceName turns the saved id into its package:type/entry form; if the scroll view is
    // absent, for example, the message ends in "id/container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
