/*
 * Holds typed references to the views of the activity_voucher_receipt layout, so callers can fill
 * in the receipt without their own lookups. Views reach a binding only through bind. Both inflate
 * overloads build the tree from R.layout.activity_voucher_receipt and pass its root to bind. bind
 * resolves each id beneath that root in a fixed order, throws on the first one it cannot find, and
 * otherwise hands the found views to the private constructor. After that the binding is a set of
 * final fields and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * An instance belongs to exactly one inflated tree, because every field is final and assigned once
 * in the constructor.
 */
public final class ActivityVoucherReceiptBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it as the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hildaLogo;

  @NonNull
  public final TextView receiptAmountPaid;

  @NonNull
  public final TextView receiptContactNumber;

  /**
   * A LinearLayout found by searching beneath the root. It is a different object from rootView,
   * which is the root itself.
   */
  @NonNull
  public final LinearLayout receiptContainer;

  @NonNull
  public final TextView receiptEmail;

  @NonNull
  public final TextView receiptInvoiceCode;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView receiptPaymentDate;

  @NonNull
  public final TextView receiptPaymentMethod;

  @NonNull
  public final TextView receiptPaymentMethodLabel;

  @NonNull
  public final TextView receiptStatus;

  @NonNull
  public final TextView receiptTransactionDate;

  @NonNull
  public final TextView receiptTransactionDateLabel;

  @NonNull
  public final TextView receiptTransactionId;

  @NonNull
  public final TextView receiptTransactionIdLabel;

  @NonNull
  public final TextView receiptUsername;

  @NonNull
  public final TextView receiptVendorName;

  /**
   * Both voucher number views are required, so bind fails if either one is absent from the layout.
   */
  @NonNull
  public final TextView receiptVoucherNumber1;

  @NonNull
  public final TextView receiptVoucherNumber2;

  @NonNull
  public final TextView receiptVoucherPrice;

  @NonNull
  public final TextView receiptVoucherValidUntil;

  @NonNull
  public final TextView receiptVoucherValue;

  private ActivityVoucherReceiptBinding(@NonNull LinearLayout rootView, @NonNull ImageView hildaLogo,
      @NonNull TextView receiptAmountPaid, @NonNull TextView receiptContactNumber,
      @NonNull LinearLayout receiptContainer, @NonNull TextView receiptEmail,
      @NonNull TextView receiptInvoiceCode, @NonNull TextView receiptNumber,
      @NonNull TextView receiptPaymentDate, @NonNull TextView receiptPaymentMethod,
      @NonNull TextView receiptPaymentMethodLabel, @NonNull TextView receiptStatus,
      @NonNull TextView receiptTransactionDate, @NonNull TextView receiptTransactionDateLabel,
      @NonNull TextView receiptTransactionId, @NonNull TextView receiptTransactionIdLabel,
      @NonNull TextView receiptUsername, @NonNull TextView receiptVendorName,
      @NonNull TextView receiptVoucherNumber1, @NonNull TextView receiptVoucherNumber2,
      @NonNull TextView receiptVoucherPrice, @NonNull TextView receiptVoucherValidUntil,
      @NonNull TextView receiptVoucherValue) {
    this.rootView = rootView;
    this.hildaLogo = hildaLogo;
    this.receiptAmountPaid = receiptAmountPaid;
    this.receiptContactNumber = receiptContactNumber;
    this.receiptContainer = receiptContainer;
    this.receiptEmail = receiptEmail;
    this.receiptInvoiceCode = receiptInvoiceCode;
    this.receiptNumber = receiptNumber;
    this.receiptPaymentDate = receiptPaymentDate;
    this.receiptPaymentMethod = receiptPaymentMethod;
    this.receiptPaymentMethodLabel = receiptPaymentMethodLabel;
    this.receiptStatus = receiptStatus;
    this.receiptTransactionDate = receiptTransactionDate;
    this.receiptTransactionDateLabel = receiptTransactionDateLabel;
    this.receiptTransactionId = receiptTransactionId;
    this.receiptTransactionIdLabel = receiptTransactionIdLabel;
    this.receiptUsername = receiptUsername;
    this.receiptVendorName = receiptVendorName;
    this.receiptVoucherNumber1 = receiptVoucherNumber1;
    this.receiptVoucherNumber2 = receiptVoucherNumber2;
    this.receiptVoucherPrice = receiptVoucherPrice;
    this.receiptVoucherValidUntil = receiptVoucherValidUntil;
    this.receiptVoucherValue = receiptVoucherValue;
  }

  /**
   * Returns the root as its concrete LinearLayout type, which narrows the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no parent supplies layout params for
   * the root, and the tree is left detached.
   */
  @NonNull
  public static ActivityVoucherReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is wanted, so the parent only supplies layout
    // params here. This also means bind gets the layout's own root; with true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_voucher_receipt, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, including one inflated elsewhere.
   * rootView must be a LinearLayout or the final cast throws ClassCastException. Each found view
   * must also match its declared type, or its assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityVoucherReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    // id is declared outside the block so it still holds the failing id after the break.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first missing id is
      // reported. For example, if receipt_email and receipt_status are both absent, the error
      // names receipt_email and receipt_status is never looked up.
      id = R.id.hilda_logo;
      ImageView hildaLogo = ViewBindings.findChildViewById(rootView, id);
      if (hildaLogo == null) {
        break missingId;
      }

      id = R.id.receipt_amount_paid;
      TextView receiptAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmountPaid == null) {
        break missingId;
      }

      id = R.id.receipt_contact_number;
      TextView receiptContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptContactNumber == null) {
        break missingId;
      }

      id = R.id.receipt_container;
      LinearLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.receipt_email;
      TextView receiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmail == null) {
        break missingId;
      }

      id = R.id.receipt_invoice_code;
      TextView receiptInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptInvoiceCode == null) {
        break missingId;
      }

      id = R.id.receipt_number;
      TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.receipt_payment_date;
      TextView receiptPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentDate == null) {
        break missingId;
      }

      id = R.id.receipt_payment_method;
      TextView receiptPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentMethod == null) {
        break missingId;
      }

      id = R.id.receipt_payment_method_label;
      TextView receiptPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.receipt_status;
      TextView receiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (receiptStatus == null) {
        break missingId;
      }

      id = R.id.receipt_transaction_date;
      TextView receiptTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptTransactionDate == null) {
        break missingId;
      }

      id = R.id.receipt_transaction_date_label;
      TextView receiptTransactionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptTransactionDateLabel == null) {
        break missingId;
      }

      id = R.id.receipt_transaction_id;
      TextView receiptTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (receiptTransactionId == null) {
        break missingId;
      }

      id = R.id.receipt_transaction_id_label;
      TextView receiptTransactionIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptTransactionIdLabel == null) {
        break missingId;
      }

      id = R.id.receipt_username;
      TextView receiptUsername = ViewBindings.findChildViewById(rootView, id);
      if (receiptUsername == null) {
        break missingId;
      }

      id = R.id.receipt_vendor_name;
      TextView receiptVendorName = ViewBindings.findChildViewById(rootView, id);
      if (receiptVendorName == null) {
        break missingId;
      }

      id = R.id.receipt_voucher_number_1;
      TextView receiptVoucherNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (receiptVoucherNumber1 == null) {
        break missingId;
      }

      id = R.id.receipt_voucher_number_2;
      TextView receiptVoucherNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (receiptVoucherNumber2 == null) {
        break missingId;
      }

      id = R.id.receipt_voucher_price;
      TextView receiptVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptVoucherPrice == null) {
        break missingId;
      }

      id = R.id.receipt_voucher_valid_until;
      TextView receiptVoucherValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (receiptVoucherValidUntil == null) {
        break missingId;
      }

      id = R.id.receipt_voucher_value;
      TextView receiptVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (receiptVoucherValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have succeeded. The cast of rootView is the one remaining
      // check.
      return new ActivityVoucherReceiptBinding((LinearLayout) rootView, hildaLogo,
          receiptAmountPaid, receiptContactNumber, receiptContainer, receiptEmail,
          receiptInvoiceCode, receiptNumber, receiptPaymentDate, receiptPaymentMethod,
          receiptPaymentMethodLabel, receiptStatus, receiptTransactionDate,
          receiptTransactionDateLabel, receiptTransactionId, receiptTransactionIdLabel,
          receiptUsername, receiptVendorName, receiptVoucherNumber1, receiptVoucherNumber2,
          receiptVoucherPrice, receiptVoucherValidUntil, receiptVoucherValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing
    // receipt_email is therefore reported by a name ending in id/receipt_email rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result. The message is
    // "Missing required view with ID: " followed by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
