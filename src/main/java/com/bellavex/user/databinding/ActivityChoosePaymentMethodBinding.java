/*
 * Binds the activity_choose_payment_method layout, whose root is a RelativeLayout, exposing
 * fifteen child views: five ImageViews, three LinearLayouts, six TextViews and one plain View.
 * Callers either use an inflate overload or bind an existing view, and every path ends in bind.
 * That method resolves all fifteen ids in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. The fields are final and set once in
 * the private constructor, so a binding always reflects the views found at bind time.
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

public final class ActivityChoosePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final LinearLayout linearBankTransfer;

  @NonNull
  public final LinearLayout linearCreditCard;

  @NonNull
  public final TextView tvMinimumBookingValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidUntil;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Declared as plain View, so a widget of any type carrying this id is accepted.
   */
  @NonNull
  public final View viewCount;

  @NonNull
  public final LinearLayout viewPayable;

  /**
   * The constructor only stores references; instances are created through bind, so the
   * missing-view checks cannot be skipped.
   */
  private ActivityChoosePaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAllowRight, @NonNull ImageView imgArrowRight2, @NonNull ImageView imgBni,
      @NonNull ImageView imgMandiri, @NonNull ImageView imgMasterCard,
      @NonNull LinearLayout linearBankTransfer, @NonNull LinearLayout linearCreditCard,
      @NonNull TextView tvMinimumBookingValue, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvValidUntil, @NonNull TextView tvValue, @NonNull TextView tvVendorName,
      @NonNull View viewCount, @NonNull LinearLayout viewPayable) {
    this.rootView = rootView;
    this.imgAllowRight = imgAllowRight;
    this.imgArrowRight2 = imgArrowRight2;
    this.imgBni = imgBni;
    this.imgMandiri = imgMandiri;
    this.imgMasterCard = imgMasterCard;
    this.linearBankTransfer = linearBankTransfer;
    this.linearCreditCard = linearCreditCard;
    this.tvMinimumBookingValue = tvMinimumBookingValue;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvValidUntil = tvValidUntil;
    this.tvValue = tvValue;
    this.tvVendorName = tvVendorName;
    this.viewCount = viewCount;
    this.viewPayable = viewPayable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachment can be done explicitly below; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fifteen lookups run top to bottom and stop at the first failure, so later views are
    // never searched: if img_bni is missing, the exception names img_bni even when view_payable is
    // missing too.
    missingId: {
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

      id = R.id.linear_bank_transfer;
      LinearLayout linearBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (linearBankTransfer == null) {
        break missingId;
      }

      id = R.id.linear_credit_card;
      LinearLayout linearCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (linearCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_minimum_booking_value;
      TextView tvMinimumBookingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumBookingValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_until;
      TextView tvValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.view_count;
      // Unlike the other lookups, this one keeps the result as View, so no ClassCastException can
      // arise for this id.
      View viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_payable;
      LinearLayout viewPayable = ViewBindings.findChildViewById(rootView, id);
      if (viewPayable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Argument order must match the
      // constructor's parameter order; neighbouring parameters share types, so a swap would still
      // compile yet put views in the wrong fields.
      return new ActivityChoosePaymentMethodBinding((RelativeLayout) rootView, imgAllowRight,
          imgArrowRight2, imgBni, imgMandiri, imgMasterCard, linearBankTransfer, linearCreditCard,
          tvMinimumBookingValue, tvPrice, tvTitle, tvValidUntil, tvValue, tvVendorName, viewCount,
          viewPayable);
    }
    // id here is the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
