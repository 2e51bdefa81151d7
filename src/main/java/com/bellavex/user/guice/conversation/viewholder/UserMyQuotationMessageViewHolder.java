/*
 * Binds a quotation message that the user sent, then restyles its status label by the quotation's
 * status code. The base bind runs first and fills the holder. The switch then overwrites the
 * label's text, text color and background with the user app's resources. Codes 1, 2, 3 and 5 show
 * as unpaid, 4 as rejected, 6 as partially paid and 7 as fully paid. Any other code leaves the
 * label as the base bind set it.
 */
package com.bellavex.user.guice.conversation.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewholder.MyQuotationMessageViewHolder;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.user.R;

public class UserMyQuotationMessageViewHolder extends MyQuotationMessageViewHolder {

    public UserMyQuotationMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(QuotationMessageViewModel quotation) {
        // Runs first so the styling below is applied last and takes precedence over what the base
        // bind puts on the status label.
        super.bind(quotation);
        switch (quotation.getQuotationStatus()) {
            case 1:
            case 2:
            case 3:
            case 5:
                // Four codes share one look, unpaid text in dark gray on the approved background,
                // so status 3 renders exactly like status 1.
                mQuotationStatus.setText(context().getString(R.string.quotation_detail_unpaid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;
            case 4:
                // Rejected is the only case that uses the pink color and the rejected background.
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__rejected_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_dark_pink));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_rejected));
                break;
            case 6:
                // Partially paid reuses the unpaid case's gray color and approved background; only
                // the text differs.
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__partially_paid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;
            case 7:
                // Fully paid is the only case with the tosca color and the fully-paid background.
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__fully_paid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_tosca));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_fully_paid));
                break;
        }
    }
}
