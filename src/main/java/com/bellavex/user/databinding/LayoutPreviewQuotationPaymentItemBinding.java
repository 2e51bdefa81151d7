/*
 * Wraps an inflated layout_preview_quotation_payment_item tree, a LinearLayout root with three
 * required text views, so callers fill them through typed fields. Either inflate overload inflates
 * the layout and calls bind on its root. bind finds the three views by id in a fixed order and
 * calls the private constructor only if all are present. Otherwise it throws naming the first
 * absent id, and getRoot returns the root for adding to a list or container.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutPreviewQuotationPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewQuotationPaymentItemDueDate;

  @NonNull
  public final TextView reviewQuotationPaymentItemPaymentAmount;

  @NonNull
  public final TextView reviewQuotationPaymentItemPaymentDescription;

  private LayoutPreviewQuotationPaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewQuotationPaymentItemDueDate,
      @NonNull TextView reviewQuotationPaymentItemPaymentAmount,
      @NonNull TextView reviewQuotationPaymentItemPaymentDescription) {
    this.rootView = rootView;
    this.reviewQuotationPaymentItemDueDate = reviewQuotationPaymentItemDueDate;
    this.reviewQuotationPaymentItemPaymentAmount = reviewQuotationPaymentItemPaymentAmount;
    this.reviewQuotationPaymentItemPaymentDescription = reviewQuotationPaymentItemPaymentDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewQuotationPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewQuotationPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the item's own root; attaching,
    // when asked, is a separate addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_preview_quotation_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewQuotationPaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is due date, then amount, then description. If the due date is found but the amount is
    // not, id stays R.id.review_quotation_payment_item_payment_amount and the description is never
    // looked up.
    missingId: {
      id = R.id.review_quotation_payment_item_due_date;
      TextView reviewQuotationPaymentItemDueDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationPaymentItemDueDate == null) {
        break missingId;
      }

      id = R.id.review_quotation_payment_item_payment_amount;
      TextView reviewQuotationPaymentItemPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationPaymentItemPaymentAmount == null) {
        break missingId;
      }

      id = R.id.review_quotation_payment_item_payment_description;
      TextView reviewQuotationPaymentItemPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuotationPaymentItemPaymentDescription == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the LinearLayout cast is the last check, so a
      // root of another type throws ClassCastException only after every child has been found.
      return new LayoutPreviewQuotationPaymentItemBinding((LinearLayout) rootView,
          reviewQuotationPaymentItemDueDate, reviewQuotationPaymentItemPaymentAmount,
          reviewQuotationPaymentItemPaymentDescription);
    }
    // The thrown message contains the full resource name, e.g.
    // "com.bellavex.user:id/review_quotation_payment_item_due_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
