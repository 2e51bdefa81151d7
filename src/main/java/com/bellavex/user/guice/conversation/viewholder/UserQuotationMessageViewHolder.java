/*
 * Binds the base quotation message bubble and then restyles its status label by the quotation's
 * numeric status. The base bind runs first, and the switch then overwrites the label's text, color
 * and background with the user app's resources. The mapping matches
 * UserMyQuotationMessageViewHolder case for case, so changing how a status looks means editing
 * both classes. Codes outside 1 to 7 leave the label untouched.
 */
package com.bellavex.user.guice.conversation.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewholder.QuotationMessageViewHolder;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.user.R;

public class UserQuotationMessageViewHolder extends QuotationMessageViewHolder {

    public UserQuotationMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(QuotationMessageViewModel quotation) {
        // Must come before the switch so these overrides are the last styling applied to
        // mQuotationStatus.
        super.bind(quotation);
        switch (quotation.getQuotationStatus()) {
            case 1:
            case 2:
            case 3:
            case 5:
                // Codes 1, 2, 3 and 5 fall through to one branch, so for example a status of 5
                // shows the unpaid text, dark gray color and approved background.
                mQuotationStatus.setText(context().getString(R.string.quotation_detail_unpaid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;
            case 4:
                // Code 4 alone gets the rejected text, dark pink color and rejected background.
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__rejected_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_dark_pink));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_rejected));
                break;
            case 6:
                // Code 6 keeps the unpaid colors and background and changes only the text to
                // partially paid.
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__partially_paid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;
            case 7:
                // Code 7 alone uses the tosca color with the fully-paid background.
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__fully_paid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_tosca));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_fully_paid));
                break;
        }
    }
}
