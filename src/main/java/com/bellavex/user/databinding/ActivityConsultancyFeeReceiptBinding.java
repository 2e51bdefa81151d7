/*
 * Holds typed references to the twenty-two views of the receipt layout, whose root is a
 * LinearLayout, so callers can set text and images without their own id lookups. Most fields are
 * TextViews, several in pairs where one name ends in Label and the other has the same stem. Both
 * inflate overloads build the tree and pass its root to bind, which searches for each view in a
 * fixed order and either calls the private constructor or throws naming the first id not found.
 * The binding only holds view references; it stores no receipt data.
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
 * Final, so no subclass can add or replace views; instances come only from bind or the inflate
 * overloads, which call it.
 */
public final class ActivityConsultancyFeeReceiptBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultancyFee;

  @NonNull
  public final TextView consultancyFeeLabel;

  @NonNull
  public final TextView consultancyFeeTotalAmount;

  @NonNull
  public final TextView hildaLabel;

  /**
   * The only ImageView among the fields; every other field except receiptContainer is a TextView.
   */
  @NonNull
  public final ImageView hildaLogo;

  @NonNull
  public final TextView receiptAmountPaid;

  @NonNull
  public final TextView receiptContactNumber;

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
  public final TextView vat;

  @NonNull
  public final TextView vatLabel;

  /**
   * Private so that bind is the only path to an instance; argument order must match the order bind
   * passes views, and since most are TextViews, two swapped TextView arguments would still compile
   * and bind the wrong views.
   */
  private ActivityConsultancyFeeReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultancyFee, @NonNull TextView consultancyFeeLabel,
      @NonNull TextView consultancyFeeTotalAmount, @NonNull TextView hildaLabel,
      @NonNull ImageView hildaLogo, @NonNull TextView receiptAmountPaid,
      @NonNull TextView receiptContactNumber, @NonNull LinearLayout receiptContainer,
      @NonNull TextView receiptEmail, @NonNull TextView receiptInvoiceCode,
      @NonNull TextView receiptNumber, @NonNull TextView receiptPaymentDate,
      @NonNull TextView receiptPaymentMethod, @NonNull TextView receiptPaymentMethodLabel,
      @NonNull TextView receiptStatus, @NonNull TextView receiptTransactionDate,
      @NonNull TextView receiptTransactionDateLabel, @NonNull TextView receiptTransactionId,
      @NonNull TextView receiptTransactionIdLabel, @NonNull TextView receiptUsername,
      @NonNull TextView vat, @NonNull TextView vatLabel) {
    this.rootView = rootView;
    this.consultancyFee = consultancyFee;
    this.consultancyFeeLabel = consultancyFeeLabel;
    this.consultancyFeeTotalAmount = consultancyFeeTotalAmount;
    this.hildaLabel = hildaLabel;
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
    this.vat = vat;
    this.vatLabel = vatLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root each call; the binding never reinflates or replaces it.
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller is responsible for adding
    // getRoot to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent,
    // while keeping the returned view the layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_receipt, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeReceiptBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is used in the error message.
    int id;
    // Each id assignment comes before its search, so after any break id holds exactly the view
    // that was not found; with twenty-two lookups, a layout missing only vat_label fails at the
    // last step after all earlier views were found.
    missingId: {
      id = R.id.consultancy_fee;
      TextView consultancyFee = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFee == null) {
        break missingId;
      }

      // A Label view is looked up and required just like its value view; removing only the label
      // from the layout still makes bind throw.
      id = R.id.consultancy_fee_label;
      TextView consultancyFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeLabel == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_total_amount;
      TextView consultancyFeeTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeTotalAmount == null) {
        break missingId;
      }

      id = R.id.hilda_label;
      TextView hildaLabel = ViewBindings.findChildViewById(rootView, id);
      if (hildaLabel == null) {
        break missingId;
      }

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
      // findChildViewById returns whatever type the assignment asks for, so if this id matched a
      // view that is not a LinearLayout the result is a ClassCastException here, not the
      // missing-view error.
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

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_label;
      TextView vatLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new ActivityConsultancyFeeReceiptBinding((LinearLayout) rootView, consultancyFee,
          consultancyFeeLabel, consultancyFeeTotalAmount, hildaLabel, hildaLogo, receiptAmountPaid,
          receiptContactNumber, receiptContainer, receiptEmail, receiptInvoiceCode, receiptNumber,
          receiptPaymentDate, receiptPaymentMethod, receiptPaymentMethodLabel, receiptStatus,
          receiptTransactionDate, receiptTransactionDateLabel, receiptTransactionId,
          receiptTransactionIdLabel, receiptUsername, vat, vatLabel);
    }
    // Converts the stored numeric id into its full resource name, package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers catching layout mismatches must catch that type;
    // no partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
