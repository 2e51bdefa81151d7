/*
 * Holds typed references into a payment schedule row: a divider, eight TextViews for amount,
 * description, due date, status and a detail action, two TextViews for point info, and the
 * ConstraintLayout root. The inflate overloads inflate the row layout, optionally attach it, and
 * pass the root to bind. bind checks ten child ids in a fixed sequence and stops at the first
 * missing one. The instance is built only when every lookup succeeds, and its fields never change
 * afterwards.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutQuotationPaymentScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final TextView quotationPaymentScheduleAmount;

  @NonNull
  public final TextView quotationPaymentScheduleDescription;

  @NonNull
  public final TextView quotationPaymentScheduleDueDate;

  @NonNull
  public final TextView quotationPaymentScheduleDueDateLabel;

  @NonNull
  public final TextView quotationPaymentSchedulePaymentStatus;

  @NonNull
  public final TextView quotationPaymentSchedulePaymentStatusLabel;

  @NonNull
  public final TextView quotationPaymentScheduleViewDetail;

  /**
   * Not looked up by id: bind sets it to the root cast to ConstraintLayout, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout7;

  @NonNull
  public final TextView tvBsPointEarnInfo;

  @NonNull
  public final TextView tvBsPointValue;

  /**
   * Takes the root plus ten looked-up children, with relativeLayout7 repeating the root. Most
   * parameters are TextViews, so swapping two arguments in the call at the end of bind would still
   * compile but would bind the wrong views. The order here must match that call.
   */
  private LayoutQuotationPaymentScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider6, @NonNull TextView quotationPaymentScheduleAmount,
      @NonNull TextView quotationPaymentScheduleDescription,
      @NonNull TextView quotationPaymentScheduleDueDate,
      @NonNull TextView quotationPaymentScheduleDueDateLabel,
      @NonNull TextView quotationPaymentSchedulePaymentStatus,
      @NonNull TextView quotationPaymentSchedulePaymentStatusLabel,
      @NonNull TextView quotationPaymentScheduleViewDetail,
      @NonNull ConstraintLayout relativeLayout7, @NonNull TextView tvBsPointEarnInfo,
      @NonNull TextView tvBsPointValue) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.quotationPaymentScheduleAmount = quotationPaymentScheduleAmount;
    this.quotationPaymentScheduleDescription = quotationPaymentScheduleDescription;
    this.quotationPaymentScheduleDueDate = quotationPaymentScheduleDueDate;
    this.quotationPaymentScheduleDueDateLabel = quotationPaymentScheduleDueDateLabel;
    this.quotationPaymentSchedulePaymentStatus = quotationPaymentSchedulePaymentStatus;
    this.quotationPaymentSchedulePaymentStatusLabel = quotationPaymentSchedulePaymentStatusLabel;
    this.quotationPaymentScheduleViewDetail = quotationPaymentScheduleViewDetail;
    this.relativeLayout7 = relativeLayout7;
    this.tvBsPointEarnInfo = tvBsPointEarnInfo;
    this.tvBsPointValue = tvBsPointValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationPaymentScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationPaymentScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this row's root and not the parent.
    // Attaching afterwards with addView assumes parent is non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_quotation_payment_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationPaymentScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in this order. Each sets id first, so a break leaves id on the failing view.
    // For example, if the first seven exist and quotation_payment_schedule_view_detail does not,
    // the three later ids are never searched, and that one is reported.
    missingId: {
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.quotation_payment_schedule_amount;
      TextView quotationPaymentScheduleAmount = ViewBindings.findChildViewById(rootView, id);
      if (quotationPaymentScheduleAmount == null) {
        break missingId;
      }

      id = R.id.quotation_payment_schedule_description;
      TextView quotationPaymentScheduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (quotationPaymentScheduleDescription == null) {
        break missingId;
      }

      id = R.id.quotation_payment_schedule_due_date;
      TextView quotationPaymentScheduleDueDate = ViewBindings.findChildViewById(rootView, id);
      if (quotationPaymentScheduleDueDate == null) {
        break missingId;
      }

      id = R.id.quotation_payment_schedule_due_date_label;
      TextView quotationPaymentScheduleDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (quotationPaymentScheduleDueDateLabel == null) {
        break missingId;
      }

      id = R.id.quotation_payment_schedule_payment_status;
      TextView quotationPaymentSchedulePaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (quotationPaymentSchedulePaymentStatus == null) {
        break missingId;
      }

      id = R.id.quotation_payment_schedule_payment_status_label;
      TextView quotationPaymentSchedulePaymentStatusLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (quotationPaymentSchedulePaymentStatusLabel == null) {
        break missingId;
      }

      id = R.id.quotation_payment_schedule_view_detail;
      TextView quotationPaymentScheduleViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (quotationPaymentScheduleViewDetail == null) {
        break missingId;
      }

      // The cast sits after eight lookups. A wrong root type therefore surfaces as a
      // ClassCastException only when those eight children are present; if any is missing, the
      // NullPointerException comes first.
      ConstraintLayout relativeLayout7 = (ConstraintLayout) rootView;

      id = R.id.tvBsPointEarnInfo;
      TextView tvBsPointEarnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBsPointEarnInfo == null) {
        break missingId;
      }

      id = R.id.tvBsPointValue;
      TextView tvBsPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsPointValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new LayoutQuotationPaymentScheduleItemBinding((ConstraintLayout) rootView, divider6,
          quotationPaymentScheduleAmount, quotationPaymentScheduleDescription,
          quotationPaymentScheduleDueDate, quotationPaymentScheduleDueDateLabel,
          quotationPaymentSchedulePaymentStatus, quotationPaymentSchedulePaymentStatusLabel,
          quotationPaymentScheduleViewDetail, relativeLayout7, tvBsPointEarnInfo, tvBsPointValue);
    }
    // Converts the last assigned id into its package:type/entry resource name for the message. A
    // missing tvBsPointValue, for instance, yields a name ending in id/tvBsPointValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
