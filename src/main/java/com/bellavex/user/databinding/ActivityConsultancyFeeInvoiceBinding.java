/*
 * Binds the consultancy-fee invoice layout, rooted at a LinearLayout, to fourteen typed child
 * views holding the invoice number, dates, customer details, fee, VAT and total amount. inflate
 * builds the tree from R.layout.activity_consultancy_fee_invoice and hands it to bind, and bind
 * alone constructs instances. Lookups run in declaration order. The first id that yields no view
 * ends binding with a NullPointerException carrying that id's resource name, so a returned binding
 * has no null fields.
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

public final class ActivityConsultancyFeeInvoiceBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field, it is final and set once by the constructor; binding a different tree
   * needs a new call to bind.
   */
  @NonNull
  public final TextView consultancyFee;

  @NonNull
  public final TextView consultancyFeeLabel;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView hildaLabel;

  @NonNull
  public final ImageView hildaLogo;

  @NonNull
  public final TextView invoiceContactNumber;

  /**
   * A LinearLayout found by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout invoiceContainer;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceDueDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceTotalAmount;

  @NonNull
  public final TextView invoiceUsername;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatLabel;

  /**
   * Private; bind calls it only after all fourteen lookups have returned non-null views.
   */
  private ActivityConsultancyFeeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultancyFee, @NonNull TextView consultancyFeeLabel,
      @NonNull TextView customerEmail, @NonNull TextView hildaLabel, @NonNull ImageView hildaLogo,
      @NonNull TextView invoiceContactNumber, @NonNull LinearLayout invoiceContainer,
      @NonNull TextView invoiceDate, @NonNull TextView invoiceDueDate,
      @NonNull TextView invoiceNumber, @NonNull TextView invoiceTotalAmount,
      @NonNull TextView invoiceUsername, @NonNull TextView vat, @NonNull TextView vatLabel) {
    this.rootView = rootView;
    this.consultancyFee = consultancyFee;
    this.consultancyFeeLabel = consultancyFeeLabel;
    this.customerEmail = customerEmail;
    this.hildaLabel = hildaLabel;
    this.hildaLogo = hildaLogo;
    this.invoiceContactNumber = invoiceContactNumber;
    this.invoiceContainer = invoiceContainer;
    this.invoiceDate = invoiceDate;
    this.invoiceDueDate = invoiceDueDate;
    this.invoiceNumber = invoiceNumber;
    this.invoiceTotalAmount = invoiceTotalAmount;
    this.invoiceUsername = invoiceUsername;
    this.vat = vat;
    this.vatLabel = vatLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of this call so it returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_invoice, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.consultancy_fee;
      // The lookup result is cast to TextView here; a different view class under this id throws
      // ClassCastException rather than reaching the break.
      TextView consultancyFee = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFee == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_label;
      TextView consultancyFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeLabel == null) {
        break missingId;
      }

      id = R.id.customer_email;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.hilda_label;
      TextView hildaLabel = ViewBindings.findChildViewById(rootView, id);
      if (hildaLabel == null) {
        break missingId;
      }

      // This id is also used by the detail binding; the lookup only searches below rootView, so
      // each layout finds its own logo view.
      id = R.id.hilda_logo;
      ImageView hildaLogo = ViewBindings.findChildViewById(rootView, id);
      if (hildaLogo == null) {
        break missingId;
      }

      id = R.id.invoice_contact_number;
      TextView invoiceContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContactNumber == null) {
        break missingId;
      }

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

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_total_amount;
      TextView invoiceTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalAmount == null) {
        break missingId;
      }

      id = R.id.invoice_username;
      TextView invoiceUsername = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUsername == null) {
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

      // The cast to LinearLayout comes last, after every child lookup; a root of another class
      // throws ClassCastException here.
      return new ActivityConsultancyFeeInvoiceBinding((LinearLayout) rootView, consultancyFee,
          consultancyFeeLabel, customerEmail, hildaLabel, hildaLogo, invoiceContactNumber,
          invoiceContainer, invoiceDate, invoiceDueDate, invoiceNumber, invoiceTotalAmount,
          invoiceUsername, vat, vatLabel);
    }
    // Reached only by a break, so id is the failed lookup's id; if invoice_date is absent, for
    // example, the checks stop there and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
