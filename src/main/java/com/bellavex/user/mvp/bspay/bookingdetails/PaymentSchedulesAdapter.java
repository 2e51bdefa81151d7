/*
 * Binds each payment schedule of a quotation to a row showing its description, currency and
 * amount, due date, a status badge and, where points apply, a points line. getView inflates a new
 * row or reuses one through a ViewHolder cached in the view's tag. It then derives the badge from
 * three inputs: the schedule's status, its due-date count, and the quotation's status and
 * scheduled flag. Schedules with status 1 or 2 take the paid branch and show a detail link, whose
 * clicks go to the optional PaymentScheduleClickListener. The list and the quotation are read on
 * every bind, so changes to them appear only when the host list redraws.
 */
package com.bellavex.user.mvp.bspay.bookingdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.android.api.oldModel.pay.QuotationModel;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;

import java.util.List;

public class PaymentSchedulesAdapter extends BaseAdapter {
    private Context mContext;
    private List<PaymentSchedule> mPaymentSchedules;
    /**
     * Stays null until setPaymentScheduleClickListener is called; taps before that are ignored.
     */
    private PaymentScheduleClickListener mPaymentScheduleClickListener;
    /**
     * Quotation-wide state read on every row. Its status decides whether the badge and points
     * lines appear at all, and its scheduled flag overrides the due-date wording for unpaid rows.
     */
    private QuotationModel mQuotationModel;

    public PaymentSchedulesAdapter(Context context, List<PaymentSchedule> paymentSchedules,
                                   QuotationModel quotationModel) {
        mContext = context;
        mPaymentSchedules = paymentSchedules;
        mQuotationModel = quotationModel;
    }

    @Override
    public int getCount() {
        return this.mPaymentSchedules.size();
    }

    @Override
    public Object getItem(int i) {
        return this.mPaymentSchedules.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids come from the schedule's own id rather than its position in the list.
        return this.mPaymentSchedules.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a fresh row, so the children are looked up once and cached in the tag.
        // A non-null view must be one inflated here, because its tag is cast back to ViewHolder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_quotation_payment_schedule_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PaymentSchedule paymentSchedule = mPaymentSchedules.get(i);
        viewHolder.description.setText(paymentSchedule.getDescription());
        viewHolder.amount.setText(String.format("%s %s",
                paymentSchedule.getCurrency(), Strings.formatCurrency(paymentSchedule.getAmount())));
        // Shows the day, the abbreviated month name and the four-digit year.
        viewHolder.dueDate.setText(paymentSchedule.getDueDate().toString("d MMM yyyy"));

        // Each visibility is set on both branches because a recycled row still carries the
        // previous schedule's settings.
        if (paymentSchedule.getStatus() == 1 || paymentSchedule.getStatus() == 2) {
            viewHolder.viewDetail.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewDetail.setVisibility(View.GONE);
        }

        int dueDateCount = paymentSchedule.getDueDateCount();
        // With quotation status 4, both the status label and the badge are hidden and the points
        // block below is skipped.
        if (mQuotationModel.getStatus() == 4) {
            viewHolder.paymentStatusLabel.setVisibility(View.GONE);
            viewHolder.status.setVisibility(View.GONE);
        } else {
            viewHolder.paymentStatusLabel.setVisibility(View.VISIBLE);
            viewHolder.status.setVisibility(View.VISIBLE);
            if (paymentSchedule.getStatus() == 1 || paymentSchedule.getStatus() == 2) {
                viewHolder.status.setText(mContext.getString(R.string.booking_details_payment_status_paid));
                viewHolder.status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewHolder.status.setBackground(ContextCompat
                        .getDrawable(mContext, R.drawable.background_quotation_payment_status_paid));
            } else {
                // Unpaid rows pick their wording in this order. A scheduled quotation always reads
                // as scheduled. Otherwise a due-date count of -1 means due tomorrow, 0 means due
                // today, a positive count means overdue by that many days with the overdue
                // background, and any other negative count means due in that many days. The -1
                // test must stay before the negative branch, or tomorrow would read as due in 1
                // day. For example, a count of 3 gives the few-days-ago text with 3, and -5 gives
                // the in-few-days text with 5.
                if (mQuotationModel.isScheduled()) {
                    viewHolder.status.setText(mContext.getString(R.string.booking_details_payment_status_scheduled));
                    viewHolder.status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder.status.setBackground(ContextCompat
                            .getDrawable(mContext, R.drawable.background_quotation_payment_status_unpaid));
                } else if (dueDateCount == -1) {
                    viewHolder.status.setText(mContext.getString(R.string.booking_details_due_tomorrow));
                    viewHolder.status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder.status.setBackground(ContextCompat
                            .getDrawable(mContext, R.drawable.background_quotation_payment_status_unpaid));
                } else if (dueDateCount == 0) {
                    viewHolder.status.setText(mContext.getString(R.string.booking_details_due_today));
                    viewHolder.status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder.status.setBackground(ContextCompat
                            .getDrawable(mContext, R.drawable.background_quotation_payment_status_unpaid));
                } else if (dueDateCount > 0) {
                    viewHolder.status.setText(mContext.getString(R.string.booking_details_due_few_days_ago,
                            Math.abs(dueDateCount)));
                    viewHolder.status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder.status.setBackground(ContextCompat
                            .getDrawable(mContext, R.drawable.background_quotation_payment_status_overdue));
                } else if (dueDateCount < 0) {
                    viewHolder.status.setText(mContext.getString(R.string.booking_details_due_in_few_days,
                            Math.abs(dueDateCount)));
                    viewHolder.status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    viewHolder.status.setBackground(ContextCompat
                            .getDrawable(mContext, R.drawable.background_quotation_payment_status_unpaid));
                }
            }

            // Bellavex points
            if ((int) paymentSchedule.getEstimatedRecipientPointEarned() != 0 || (int) paymentSchedule.getRecipientPointEarned() != 0) {
                // Reached only when the estimated or the earned point amount truncates to a
                // non-zero int. Unpaid rows (status other than 1 and 2) show the estimated amount
                // under the will-earn label, and paid rows show the earned amount under the earned
                // label. Each is shown as a plus sign, the int passed through
                // Strings.formatCurrency, and the points word. A zero or negative amount for the
                // branch in force hides both views. For example, an estimated 12.9 is cut to 12
                // before formatting.
                if (paymentSchedule.getStatus() != 1 && paymentSchedule.getStatus() != 2) {
                    // Schedule not paid yet
                    if ((int) paymentSchedule.getEstimatedRecipientPointEarned() > 0) {
                        viewHolder.tvBsPointEarnInfo.setVisibility(View.VISIBLE);
                        viewHolder.tvBsPointValue.setVisibility(View.VISIBLE);
                        viewHolder.tvBsPointEarnInfo.setText(mContext.getString(R.string.payment_schedule_points_will_earn_label));
                        viewHolder.tvBsPointValue.setText(String.format(
                                "+%s %s",
                                Strings.formatCurrency((int) paymentSchedule.getEstimatedRecipientPointEarned()),
                                mContext.getString(R.string.points)
                        ));
                    } else {
                        viewHolder.tvBsPointEarnInfo.setVisibility(View.GONE);
                        viewHolder.tvBsPointValue.setVisibility(View.GONE);
                    }
                } else {
                    // Schedule paid
                    if ((int) paymentSchedule.getRecipientPointEarned() > 0) {
                        viewHolder.tvBsPointEarnInfo.setVisibility(View.VISIBLE);
                        viewHolder.tvBsPointValue.setVisibility(View.VISIBLE);
                        viewHolder.tvBsPointEarnInfo.setText(mContext.getString(R.string.payment_schedule_points_earned_label));
                        viewHolder.tvBsPointValue.setText(String.format(
                                "+%s %s",
                                Strings.formatCurrency((int) paymentSchedule.getRecipientPointEarned()),
                                mContext.getString(R.string.points)
                        ));
                    } else {
                        viewHolder.tvBsPointEarnInfo.setVisibility(View.GONE);
                        viewHolder.tvBsPointValue.setVisibility(View.GONE);
                    }
                }
            } else {
                // Both amounts truncate to zero, for example 0.4 and 0, so the points line is
                // hidden.
                viewHolder.tvBsPointEarnInfo.setVisibility(View.GONE);
                viewHolder.tvBsPointValue.setVisibility(View.GONE);
            }
        }

        // A new listener is attached on every bind, so a recycled row's link opens the schedule it
        // now shows. The listener field is checked at tap time, so a listener set after binding
        // still receives the click.
        viewHolder.viewDetail.setOnClickListener(v -> {
            if (mPaymentScheduleClickListener != null) {
                mPaymentScheduleClickListener.onPaymentClicked(paymentSchedule);
            }
        });

        return view;
    }

    /**
     * Can be called at any time; passing null stops click delivery because the tap handler checks
     * for null.
     */
    public void setPaymentScheduleClickListener(PaymentScheduleClickListener paymentScheduleClickListener) {
        mPaymentScheduleClickListener = paymentScheduleClickListener;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated and reused on every
     * later bind of that row.
     */
    private static class ViewHolder {
        private TextView description;
        private TextView amount;
        private TextView dueDate;
        private TextView status;
        private TextView paymentStatusLabel;
        private TextView viewDetail;
        private TextView tvBsPointEarnInfo;
        private TextView tvBsPointValue;

        public ViewHolder(View view) {
            description = view.findViewById(R.id.quotation_payment_schedule_description);
            amount = view.findViewById(R.id.quotation_payment_schedule_amount);
            dueDate = view.findViewById(R.id.quotation_payment_schedule_due_date);
            status = view.findViewById(R.id.quotation_payment_schedule_payment_status);
            paymentStatusLabel = view.findViewById(R.id.quotation_payment_schedule_payment_status_label);
            viewDetail = view.findViewById(R.id.quotation_payment_schedule_view_detail);
            tvBsPointEarnInfo = view.findViewById(R.id.tvBsPointEarnInfo);
            tvBsPointValue = view.findViewById(R.id.tvBsPointValue);
        }
    }

    /**
     * Receives the schedule whose detail link was tapped; only rows in the paid branch show that
     * link.
     */
    public interface PaymentScheduleClickListener {
        void onPaymentClicked(PaymentSchedule paymentSchedule);
    }
}
