/*
 * Binds the views of the activity_voucher layout to typed, final fields, so callers reach each
 * view without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up 23 child views in a fixed order. Only when every lookup returns a view does bind run
 * the private constructor, so a constructed binding never holds a null field. The first lookup
 * that fails stops the walk and throws with that view's resource name.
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

public final class ActivityVoucherBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Bind casts the root it receives to
   * LinearLayout, so a root of any other class throws ClassCastException at the constructor call,
   * after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and assigned once in the constructor; since bind checks each
   * one for null first, callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout invoiceAndReceiptContainer;

  @NonNull
  public final RelativeLayout invoiceContainer;

  @NonNull
  public final ImageView invoiceRightArrow;

  /**
   * Declared as plain View, so this lookup accepts a view of any class with the invoice_separator
   * id; receiptSeparator is handled the same way.
   */
  @NonNull
  public final View invoiceSeparator;

  @NonNull
  public final RelativeLayout receiptContainer;

  @NonNull
  public final ImageView receiptRightArrow;

  @NonNull
  public final View receiptSeparator;

  @NonNull
  public final TextView textViewInvoiceDate;

  @NonNull
  public final TextView textViewInvoiceNumber;

  @NonNull
  public final TextView textViewInvoicePaymentMethod;

  @NonNull
  public final TextView textViewInvoiceValue;

  @NonNull
  public final TextView textViewReceiptDate;

  @NonNull
  public final TextView textViewReceiptNumber;

  @NonNull
  public final TextView textViewReceiptPaymentMethod;

  @NonNull
  public final TextView textViewReceiptValue;

  @NonNull
  public final TextView textViewVoucherCategory;

  @NonNull
  public final TextView textViewVoucherStatus;

  @NonNull
  public final TextView textViewVoucherValidDate;

  @NonNull
  public final TextView textViewVoucherValue;

  @NonNull
  public final TextView textViewVoucherVendorName;

  @NonNull
  public final LinearLayout voucherContainer;

  @NonNull
  public final RelativeLayout voucherDetailContainer;

  @NonNull
  public final ImageView voucherRightArrow;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and must
   * follow the order used in the call at the end of bind; many share the type TextView, so a swap
   * would still compile.
   */
  private ActivityVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invoiceAndReceiptContainer, @NonNull RelativeLayout invoiceContainer,
      @NonNull ImageView invoiceRightArrow, @NonNull View invoiceSeparator,
      @NonNull RelativeLayout receiptContainer, @NonNull ImageView receiptRightArrow,
      @NonNull View receiptSeparator, @NonNull TextView textViewInvoiceDate,
      @NonNull TextView textViewInvoiceNumber, @NonNull TextView textViewInvoicePaymentMethod,
      @NonNull TextView textViewInvoiceValue, @NonNull TextView textViewReceiptDate,
      @NonNull TextView textViewReceiptNumber, @NonNull TextView textViewReceiptPaymentMethod,
      @NonNull TextView textViewReceiptValue, @NonNull TextView textViewVoucherCategory,
      @NonNull TextView textViewVoucherStatus, @NonNull TextView textViewVoucherValidDate,
      @NonNull TextView textViewVoucherValue, @NonNull TextView textViewVoucherVendorName,
      @NonNull LinearLayout voucherContainer, @NonNull RelativeLayout voucherDetailContainer,
      @NonNull ImageView voucherRightArrow) {
    this.rootView = rootView;
    this.invoiceAndReceiptContainer = invoiceAndReceiptContainer;
    this.invoiceContainer = invoiceContainer;
    this.invoiceRightArrow = invoiceRightArrow;
    this.invoiceSeparator = invoiceSeparator;
    this.receiptContainer = receiptContainer;
    this.receiptRightArrow = receiptRightArrow;
    this.receiptSeparator = receiptSeparator;
    this.textViewInvoiceDate = textViewInvoiceDate;
    this.textViewInvoiceNumber = textViewInvoiceNumber;
    this.textViewInvoicePaymentMethod = textViewInvoicePaymentMethod;
    this.textViewInvoiceValue = textViewInvoiceValue;
    this.textViewReceiptDate = textViewReceiptDate;
    this.textViewReceiptNumber = textViewReceiptNumber;
    this.textViewReceiptPaymentMethod = textViewReceiptPaymentMethod;
    this.textViewReceiptValue = textViewReceiptValue;
    this.textViewVoucherCategory = textViewVoucherCategory;
    this.textViewVoucherStatus = textViewVoucherStatus;
    this.textViewVoucherValidDate = textViewVoucherValidDate;
    this.textViewVoucherValue = textViewVoucherValue;
    this.textViewVoucherVendorName = textViewVoucherVendorName;
    this.voucherContainer = voucherContainer;
    this.voucherDetailContainer = voucherDetailContainer;
    this.voucherRightArrow = voucherRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached, and the caller places it, for example
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches during inflation, so LayoutInflater can still build layout
    // params for the root from the parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the root is
      // added as the parent's last child before any lookup runs.
      parent.addView(root);
    }
    // Lookups in bind run against the root whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return below and lands on the throw after it, with
    // id still holding the lookup that came back null.
    missingId: {
      id = R.id.invoice_and_receipt_container;
      LinearLayout invoiceAndReceiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAndReceiptContainer == null) {
        break missingId;
      }

      // The same invoice_container id is bound as a LinearLayout in ActivityVoucherInvoiceBinding.
      // Here the layout must give it a RelativeLayout, and a view of another class with this id
      // fails with ClassCastException at the assignment rather than with the missing-view message.
      id = R.id.invoice_container;
      RelativeLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.invoice_right_arrow;
      ImageView invoiceRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRightArrow == null) {
        break missingId;
      }

      id = R.id.invoice_separator;
      View invoiceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSeparator == null) {
        break missingId;
      }

      id = R.id.receipt_container;
      RelativeLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.receipt_right_arrow;
      ImageView receiptRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (receiptRightArrow == null) {
        break missingId;
      }

      id = R.id.receipt_separator;
      View receiptSeparator = ViewBindings.findChildViewById(rootView, id);
      if (receiptSeparator == null) {
        break missingId;
      }

      id = R.id.text_view_invoice_date;
      TextView textViewInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceDate == null) {
        break missingId;
      }

      id = R.id.text_view_invoice_number;
      TextView textViewInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.text_view_invoice_payment_method;
      TextView textViewInvoicePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoicePaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_view_invoice_value;
      TextView textViewInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceValue == null) {
        break missingId;
      }

      id = R.id.text_view_receipt_date;
      TextView textViewReceiptDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptDate == null) {
        break missingId;
      }

      id = R.id.text_view_receipt_number;
      TextView textViewReceiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptNumber == null) {
        break missingId;
      }

      id = R.id.text_view_receipt_payment_method;
      TextView textViewReceiptPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_view_receipt_value;
      TextView textViewReceiptValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiptValue == null) {
        break missingId;
      }

      id = R.id.text_view_voucher_category;
      TextView textViewVoucherCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoucherCategory == null) {
        break missingId;
      }

      id = R.id.text_view_voucher_status;
      TextView textViewVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoucherStatus == null) {
        break missingId;
      }

      id = R.id.text_view_voucher_valid_date;
      TextView textViewVoucherValidDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoucherValidDate == null) {
        break missingId;
      }

      id = R.id.text_view_voucher_value;
      TextView textViewVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoucherValue == null) {
        break missingId;
      }

      id = R.id.text_view_voucher_vendor_name;
      TextView textViewVoucherVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoucherVendorName == null) {
        break missingId;
      }

      id = R.id.voucher_container;
      LinearLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      id = R.id.voucher_detail_container;
      RelativeLayout voucherDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailContainer == null) {
        break missingId;
      }

      id = R.id.voucher_right_arrow;
      ImageView voucherRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (voucherRightArrow == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root cast happens only now, so a missing child
      // is reported before a root of the wrong class would be.
      return new ActivityVoucherBinding((LinearLayout) rootView, invoiceAndReceiptContainer,
          invoiceContainer, invoiceRightArrow, invoiceSeparator, receiptContainer,
          receiptRightArrow, receiptSeparator, textViewInvoiceDate, textViewInvoiceNumber,
          textViewInvoicePaymentMethod, textViewInvoiceValue, textViewReceiptDate,
          textViewReceiptNumber, textViewReceiptPaymentMethod, textViewReceiptValue,
          textViewVoucherCategory, textViewVoucherStatus, textViewVoucherValidDate,
          textViewVoucherValue, textViewVoucherVendorName, voucherContainer,
          voucherDetailContainer, voucherRightArrow);
    }
    // For example, if text_view_invoice_date is absent, the first seven lookups succeed and the
    // eighth breaks out with id set to R.id.text_view_invoice_date. getResourceName then yields a
    // name of the form package:id/text_view_invoice_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the message prefix followed by that full name; no partly
    // built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
