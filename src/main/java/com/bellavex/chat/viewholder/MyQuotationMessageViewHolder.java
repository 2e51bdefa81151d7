/*
 * Binds the user's own quotation message: a title, an "ID ..." code, a currency and formatted
 * amount, and a status badge whose text, text color and background depend on the numeric quotation
 * status. A quotation not visible to the current user hides the whole item view and returns before
 * any parent binding, so neither the bubble nor the status icon is updated. A visible quotation
 * binds the parent first, fills the fields, sends a tap on the bubble to onQuotationActionClicked,
 * then makes the item view visible again.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.bellavex.tools.utils.Strings;

/**
 * With the plain MessageChangeFlag, a status change reaches this class's full bind through the
 * parent, so the visibility check runs again on every status update.
 */
public class MyQuotationMessageViewHolder extends MyMessageViewHolder<QuotationMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_my_message_quotation;

    protected View mContainer;
    protected TextView mQuotationTitle;
    protected TextView mQuotationCode;
    protected TextView mQuotationStatus;
    protected TextView mQuotationAmount;
    protected TextView mQuotationActionButton;

    public MyQuotationMessageViewHolder(View itemView, BSChatAdapterListener mListener) {
        super(itemView, mListener);

        mContainer = itemView.findViewById(R.id.container);

        mQuotationTitle = itemView.findViewById(R.id.quotation_title);
        mQuotationCode = itemView.findViewById(R.id.quotation_code);
        mQuotationStatus = itemView.findViewById(R.id.quotation_status);
        mQuotationAmount = itemView.findViewById(R.id.quotation_amount);
        mQuotationActionButton = itemView.findViewById(R.id.quotation_action);
    }

    @Override
    public void bind(QuotationMessageViewModel data) {
        // not visible for me, return immediately
        if (!data.visibleForMe()) {
            // The early return leaves every other view in this row as the last visible bind left
            // it; only the VISIBLE call at the end of a later visible bind brings the row back.
            itemView.setVisibility(View.GONE);
            return;
        }

        // bind super generic chat bubble
        super.bind(data);

        mQuotationTitle.setText(data.getQuotationTitle());
        // A code of 1024 is shown as "ID 1024".
        mQuotationCode.setText(String.format("ID %s", data.getQuotationCode()));
        // The amount is turned into a double before formatting and is preceded by the currency and
        // one space.
        mQuotationAmount.setText(String.format("%s %s", data.getQuotationCurrency(), Strings.formatCurrency(data.getQuotationAmount().doubleValue())));

        messageContainer.setOnClickListener((v) -> {
            mListener.onQuotationActionClicked(data);
        });

        // 1 and 2 share the "in review" badge. 3, 5 and 6 use gray text on the approved
        // background, 4 uses pink on the rejected background, and 7 uses tosca on the fully-paid
        // background. Other codes show no badge.
        switch (data.getQuotationStatus()) {
            case 1:
            case 2:
                // Each numbered case sets all three of text, text color and background, so a
                // recycled badge carries nothing over from its previous status.
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__in_review_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;

            case 3:
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__approved_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;

            case 4:
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__rejected_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_dark_pink));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_rejected));
                break;

            case 5:
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__under_revision));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;

            case 6:
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__partially_paid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_darkGray3));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_approved));
                break;

            case 7:
                mQuotationStatus.setText(context().getString(R.string.com_bellavex_chat__fully_paid_status));
                mQuotationStatus.setTextColor(ContextCompat.getColor(context(), R.color.com_bellavex_chat__user_tosca));
                mQuotationStatus.setBackground(ContextCompat.getDrawable(context(), R.drawable.background_quotation_status_fully_paid));
                break;

            // Text color is not reset since no text is shown; a null background removes the badge
            // drawable left by a previous bind.
            default:
                mQuotationStatus.setText("");
                mQuotationStatus.setBackground(null);
                break;
        }

        // Set last, after all content is filled, to undo a GONE from an earlier bind of this
        // recycled row in which the quotation was not visible.
        itemView.setVisibility(View.VISIBLE);
    }
}
