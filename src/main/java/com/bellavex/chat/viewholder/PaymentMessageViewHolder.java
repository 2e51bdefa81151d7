/*
 * Binds a payment request row with the same fields, labels and tap action as
 * MyPaymentMessageViewHolder, but extends MessageViewHolder directly, so it has no status icon.
 * When the view model reports the payment visible to the current user, the parent binds the common
 * bubble, the title, description, due date, amount and "Pay ..." label are filled, and the
 * container is shown. Otherwise only the container is hidden and the parent bind is skipped.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.bellavex.tools.utils.Strings;

public class PaymentMessageViewHolder extends MessageViewHolder<PaymentMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_payment;

    protected View mContainer;
    protected TextView mQuotationTitle;
    protected TextView mPaymentDescription;
    protected TextView mPaymentDueDate;
    protected TextView mAmount;
    protected TextView mPayAction;

    public PaymentMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        mContainer = itemView.findViewById(R.id.container);

        mQuotationTitle = itemView.findViewById(R.id.quotation_title);
        mPaymentDescription = itemView.findViewById(R.id.payment_description);
        mPaymentDueDate = itemView.findViewById(R.id.payment_due_date);
        mAmount = itemView.findViewById(R.id.payment_amount);
        mPayAction = itemView.findViewById(R.id.payment_action);
    }

    @Override
    public void bind(PaymentMessageViewModel data) {
        // Unlike the holder with the status icon, the parent bind runs only inside this branch, so
        // a hidden row gets no bubble update.
        if (data.visibleForMe()) {
            // bind super generic chat bubble
            super.bind(data);

            mQuotationTitle.setText(data.getQuotationTitle());
            mPaymentDescription.setText(data.getPaymentDescription());
            // The pattern dd MMM yyyy gives a two-digit day, short month name and four-digit year
            // after "Due ".
            mPaymentDueDate.setText(String.format("Due %s", data.getDueDate().toString("dd MMM yyyy")));
            mAmount.setText(String.format("%s %s", data.getCurrency(), Strings.formatCurrency(data.getAmount())));
            // A description of "Deposit" gives the label "Pay Deposit".
            mPayAction.setText("Pay " + data.getPaymentDescription());

            messageContainer.setOnClickListener((v) -> {
                mListener.onPaymentActionClicked(data);
            });

            mContainer.setVisibility(View.VISIBLE);
        } else {
            // Field texts are not cleared; a later visible bind overwrites them all.
            mContainer.setVisibility(View.GONE);
        }
    }
}
