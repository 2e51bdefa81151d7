/*
 * Binds the views of the activity_voucher_invoice layout, with a LinearLayout root, to final typed
 * fields. Inflating through either inflate method, or passing an existing root, ends in bind,
 * which walks 15 child ids in a fixed order. Only when all 15 lookups find a view is the private
 * constructor called; the first failure throws a NullPointerException naming that view's resource.
 * The invoice_container id is also bound in ActivityVoucherBinding, where it expects a
 * RelativeLayout instead of a LinearLayout.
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

public final class ActivityVoucherInvoiceBinding implements ViewBinding {
  /**
   * Cast from the root given to bind after all lookups pass, so a root that is not a LinearLayout
   * throws ClassCastException only when no child is missing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first; if it is missing, the exception names hilda_logo regardless of which other
   * views are also absent.
   */
  @NonNull
  public final ImageView hildaLogo;

  @NonNull
  public final LinearLayout invoiceContainer;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceDueDate;

  @NonNull
  public final TextView invoiceEmail;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceUserContact;

  @NonNull
  public final TextView invoiceUsername;

  @NonNull
  public final TextView invoiceVendorName;

  /**
   * invoiceVoucherNumber1 and invoiceVoucherNumber2 have separate ids, invoice_voucher_number_1
   * and invoice_voucher_number_2, and each must be present for bind to succeed.
   */
  @NonNull
  public final TextView invoiceVoucherNumber1;

  @NonNull
  public final TextView invoiceVoucherNumber2;

  @NonNull
  public final TextView invoiceVoucherPrice;

  @NonNull
  public final TextView invoiceVoucherSubPrice;

  @NonNull
  public final TextView invoiceVoucherValidUntil;

  @NonNull
  public final TextView invoiceVoucherValue;

  /**
   * Private, with positional parameters that the call in bind must match one for one. Most are
   * TextView, so a swapped pair still compiles and binds the wrong views.
   */
  private ActivityVoucherInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hildaLogo, @NonNull LinearLayout invoiceContainer,
      @NonNull TextView invoiceDate, @NonNull TextView invoiceDueDate,
      @NonNull TextView invoiceEmail, @NonNull TextView invoiceNumber,
      @NonNull TextView invoiceUserContact, @NonNull TextView invoiceUsername,
      @NonNull TextView invoiceVendorName, @NonNull TextView invoiceVoucherNumber1,
      @NonNull TextView invoiceVoucherNumber2, @NonNull TextView invoiceVoucherPrice,
      @NonNull TextView invoiceVoucherSubPrice, @NonNull TextView invoiceVoucherValidUntil,
      @NonNull TextView invoiceVoucherValue) {
    this.rootView = rootView;
    this.hildaLogo = hildaLogo;
    this.invoiceContainer = invoiceContainer;
    this.invoiceDate = invoiceDate;
    this.invoiceDueDate = invoiceDueDate;
    this.invoiceEmail = invoiceEmail;
    this.invoiceNumber = invoiceNumber;
    this.invoiceUserContact = invoiceUserContact;
    this.invoiceUsername = invoiceUsername;
    this.invoiceVendorName = invoiceVendorName;
    this.invoiceVoucherNumber1 = invoiceVoucherNumber1;
    this.invoiceVoucherNumber2 = invoiceVoucherNumber2;
    this.invoiceVoucherPrice = invoiceVoucherPrice;
    this.invoiceVoucherSubPrice = invoiceVoucherSubPrice;
    this.invoiceVoucherValidUntil = invoiceVoucherValidUntil;
    this.invoiceVoucherValue = invoiceVoucherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Parent, when given, only supplies layout params for the
    // root, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.activity_voucher_invoice, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is added before bind, which
      // searches inside the root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw after it, skipping the constructor.
    missingId: {
      id = R.id.hilda_logo;
      ImageView hildaLogo = ViewBindings.findChildViewById(rootView, id);
      if (hildaLogo == null) {
        break missingId;
      }

      // In the voucher layout this id is bound as a RelativeLayout; here the view must be a
      // LinearLayout, or the assignment throws ClassCastException.
      id = R.id.invoice_container;
      LinearLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoice_due_date;
      TextView invoiceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDueDate == null) {
        break missingId;
      }

      id = R.id.invoice_email;
      TextView invoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmail == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_user_contact;
      TextView invoiceUserContact = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUserContact == null) {
        break missingId;
      }

      id = R.id.invoice_username;
      TextView invoiceUsername = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUsername == null) {
        break missingId;
      }

      id = R.id.invoice_vendor_name;
      TextView invoiceVendorName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVendorName == null) {
        break missingId;
      }

      id = R.id.invoice_voucher_number_1;
      TextView invoiceVoucherNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVoucherNumber1 == null) {
        break missingId;
      }

      id = R.id.invoice_voucher_number_2;
      TextView invoiceVoucherNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVoucherNumber2 == null) {
        break missingId;
      }

      id = R.id.invoice_voucher_price;
      TextView invoiceVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVoucherPrice == null) {
        break missingId;
      }

      id = R.id.invoice_voucher_sub_price;
      TextView invoiceVoucherSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVoucherSubPrice == null) {
        break missingId;
      }

      id = R.id.invoice_voucher_valid_until;
      TextView invoiceVoucherValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVoucherValidUntil == null) {
        break missingId;
      }

      id = R.id.invoice_voucher_value;
      TextView invoiceVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceVoucherValue == null) {
        break missingId;
      }

      // All 15 locals are non-null here and go to the constructor in parameter order.
      return new ActivityVoucherInvoiceBinding((LinearLayout) rootView, hildaLogo,
          invoiceContainer, invoiceDate, invoiceDueDate, invoiceEmail, invoiceNumber,
          invoiceUserContact, invoiceUsername, invoiceVendorName, invoiceVoucherNumber1,
          invoiceVoucherNumber2, invoiceVoucherPrice, invoiceVoucherSubPrice,
          invoiceVoucherValidUntil, invoiceVoucherValue);
    }
    // For example, with invoice_email missing, lookups for hilda_logo through invoice_due_date
    // succeed and the fifth breaks out with id set to R.id.invoice_email. The message then ends
    // with a name of the form package:id/invoice_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
