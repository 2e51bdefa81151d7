/*
 * Binds the views of the payment-complete screen. inflate builds the tree from
 * R.layout.activity_credit_card_payment_complete and passes its root to bind. bind finds five
 * required children by id and only then calls the private constructor. A lookup that returns null
 * makes bind throw a NullPointerException naming that id, so any instance has all five fields set.
 * The root must be a RelativeLayout, because bind casts it to one.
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
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ActivityCreditCardPaymentCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only field that is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton btnGoToVoucher;

  @NonNull
  public final LinearLayout containerCcPaymentCompleteButton;

  @NonNull
  public final TextView textViewCcPaymentCompleteNotice3;

  @NonNull
  public final TextView textViewCcPaymentCompleteVendorName;

  @NonNull
  public final ImageView vendorImage;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityCreditCardPaymentCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton btnGoToVoucher,
      @NonNull LinearLayout containerCcPaymentCompleteButton,
      @NonNull TextView textViewCcPaymentCompleteNotice3,
      @NonNull TextView textViewCcPaymentCompleteVendorName, @NonNull ImageView vendorImage) {
    this.rootView = rootView;
    this.btnGoToVoucher = btnGoToVoucher;
    this.containerCcPaymentCompleteButton = containerCcPaymentCompleteButton;
    this.textViewCcPaymentCompleteNotice3 = textViewCcPaymentCompleteNotice3;
    this.textViewCcPaymentCompleteVendorName = textViewCcPaymentCompleteVendorName;
    this.vendorImage = vendorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityCreditCardPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a parent, when given, is used only for the root's
    // layout params. Attaching happens below, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_credit_card_payment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardPaymentCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id behind. Example: if
      // only btn_go_to_voucher is absent, the exception names it and no later view is searched
      // for.
      id = R.id.btn_go_to_voucher;
      PrimaryButton btnGoToVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToVoucher == null) {
        break missingId;
      }

      id = R.id.container_cc_payment_complete_button;
      LinearLayout containerCcPaymentCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (containerCcPaymentCompleteButton == null) {
        break missingId;
      }

      id = R.id.text_view_cc_payment_complete_notice3;
      TextView textViewCcPaymentCompleteNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCcPaymentCompleteNotice3 == null) {
        break missingId;
      }

      id = R.id.text_view_cc_payment_complete_vendor_name;
      TextView textViewCcPaymentCompleteVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCcPaymentCompleteVendorName == null) {
        break missingId;
      }

      id = R.id.vendor_image;
      ImageView vendorImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorImage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCreditCardPaymentCompleteBinding((RelativeLayout) rootView, btnGoToVoucher,
          containerCcPaymentCompleteButton, textViewCcPaymentCompleteNotice3,
          textViewCcPaymentCompleteVendorName, vendorImage);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
