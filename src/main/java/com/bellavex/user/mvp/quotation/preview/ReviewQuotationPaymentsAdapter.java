/*
 * Shows a quotation's payment schedule as list rows, one per PaymentSchedule, reusing row views
 * through a static holder that writes the description, the currency-prefixed amount and the
 * formatted due date. The list is kept by reference from the constructor, so the count and rows
 * follow whatever that list holds each time the widget asks.
 */
package com.bellavex.user.mvp.quotation.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;

import java.util.List;

public class ReviewQuotationPaymentsAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Kept as given, not copied, and must be non-null because getCount reads its size.
     */
    private final List<PaymentSchedule> mPaymentSchedules;

    public ReviewQuotationPaymentsAdapter(Context context, List<PaymentSchedule> paymentSchedules) {
        mContext = context;
        mPaymentSchedules = paymentSchedules;
    }

    @Override
    public int getCount() { return mPaymentSchedules.size(); }

    @Override
    public Object getItem(int position) { return mPaymentSchedules.get(position); }

    /**
     * Uses the schedule's own id as the row id rather than its position.
     */
    @Override
    public long getItemId(int position) { return mPaymentSchedules.get(position).getId(); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a new holder only when no recycled row is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_preview_quotation_payment_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(mPaymentSchedules.get(position));
        return convertView;
    }

    static class ViewHolder {

        private final TextView dueDate;
        private final TextView amount;
        private final TextView paymentDescription;

        public ViewHolder(View itemView) {
            dueDate = itemView.findViewById(R.id.review_quotation_payment_item_due_date);
            amount = itemView.findViewById(R.id.review_quotation_payment_item_payment_amount);
            paymentDescription = itemView.findViewById(R.id.review_quotation_payment_item_payment_description);
        }

        public void bind(PaymentSchedule item) {
            paymentDescription.setText(item.getDescription());
            // The amount is the currency value, a space, then the number as formatted by
            // Strings.formatCurrency. This format call uses the device's default locale.
            amount.setText(String.format("%s %s", item.getCurrency(), Strings.formatCurrency(item.getAmount())));
            // The due date uses the pattern "dd MMM yyyy": two-digit day, abbreviated month name,
            // four-digit year.
            dueDate.setText(item.getDueDate().toString("dd MMM yyyy"));
        }
    }
}
