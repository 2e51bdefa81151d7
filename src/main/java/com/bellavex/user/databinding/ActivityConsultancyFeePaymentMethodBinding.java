/*
 * Holds typed references to the views of the payment-method layout, whose root is a
 * RelativeLayout, so callers reach twelve child views without their own id lookups. Both inflate
 * overloads build the view tree and hand its root to bind, which searches for every required view
 * in a fixed order. bind either passes all found views to the private constructor or throws a
 * NullPointerException naming the first id it could not find. After construction nothing changes:
 * every field is final and set once.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityConsultancyFeePaymentMethodBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the given root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView consultancyFeePrice;

  @NonNull
  public final TextView consultancyFeeTax;

  @NonNull
  public final TextView consultancyFeeTotalPrice;

  @NonNull
  public final LinearLayout containerBankTransfer;

  @NonNull
  public final LinearLayout containerCreditCard;

  @NonNull
  public final LinearLayout containerPaymentDetail;

  @NonNull
  public final ImageView imgAllowRight;

  @NonNull
  public final ImageView imgArrowRight2;

  @NonNull
  public final ImageView imgBni;

  @NonNull
  public final ImageView imgMandiri;

  @NonNull
  public final ImageView imgMasterCard;

  /**
   * Typed as plain View, since bind looks it up as View, so using widget-specific methods on it
   * needs a cast by the caller.
   */
  @NonNull
  public final View viewCount;

  private ActivityConsultancyFeePaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView consultancyFeePrice, @NonNull TextView consultancyFeeTax,
      @NonNull TextView consultancyFeeTotalPrice, @NonNull LinearLayout containerBankTransfer,
      @NonNull LinearLayout containerCreditCard, @NonNull LinearLayout containerPaymentDetail,
      @NonNull ImageView imgAllowRight, @NonNull ImageView imgArrowRight2,
      @NonNull ImageView imgBni, @NonNull ImageView imgMandiri, @NonNull ImageView imgMasterCard,
      @NonNull View viewCount) {
    this.rootView = rootView;
    this.consultancyFeePrice = consultancyFeePrice;
    this.consultancyFeeTax = consultancyFeeTax;
    this.consultancyFeeTotalPrice = consultancyFeeTotalPrice;
    this.containerBankTransfer = containerBankTransfer;
    this.containerCreditCard = containerCreditCard;
    this.containerPaymentDetail = containerPaymentDetail;
    this.imgAllowRight = imgAllowRight;
    this.imgArrowRight2 = imgArrowRight2;
    this.imgBni = imgBni;
    this.imgMandiri = imgMandiri;
    this.imgMasterCard = imgMasterCard;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeePaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params; the
    // caller must place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // attaching; attachment is done below so that bind receives the layout root, since inflating
    // with attach set to true returns the parent instead.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_payment_method, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeePaymentMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is used in the error message.
    int id;
    // Lookups run in this order and stop at the first miss, so only one id is ever reported; for
    // example, if both consultancy_fee_tax and view_count are absent, the message names
    // consultancy_fee_tax and view_count is never searched.
    missingId: {
      id = R.id.consultancy_fee_price;
      TextView consultancyFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeePrice == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_tax;
      TextView consultancyFeeTax = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeTax == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_total_price;
      TextView consultancyFeeTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeTotalPrice == null) {
        break missingId;
      }

      id = R.id.container_bank_transfer;
      LinearLayout containerBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (containerBankTransfer == null) {
        break missingId;
      }

      id = R.id.container_credit_card;
      LinearLayout containerCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditCard == null) {
        break missingId;
      }

      id = R.id.container_payment_detail;
      LinearLayout containerPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentDetail == null) {
        break missingId;
      }

      id = R.id.img_allow_right;
      ImageView imgAllowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAllowRight == null) {
        break missingId;
      }

      id = R.id.img_arrow_right2;
      ImageView imgArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight2 == null) {
        break missingId;
      }

      id = R.id.img_bni;
      ImageView imgBni = ViewBindings.findChildViewById(rootView, id);
      if (imgBni == null) {
        break missingId;
      }

      id = R.id.img_mandiri;
      ImageView imgMandiri = ViewBindings.findChildViewById(rootView, id);
      if (imgMandiri == null) {
        break missingId;
      }

      id = R.id.img_master_card;
      ImageView imgMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (imgMasterCard == null) {
        break missingId;
      }

      id = R.id.view_count;
      View viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ActivityConsultancyFeePaymentMethodBinding((RelativeLayout) rootView,
          consultancyFeePrice, consultancyFeeTax, consultancyFeeTotalPrice, containerBankTransfer,
          containerCreditCard, containerPaymentDetail, imgAllowRight, imgArrowRight2, imgBni,
          imgMandiri, imgMasterCard, viewCount);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
