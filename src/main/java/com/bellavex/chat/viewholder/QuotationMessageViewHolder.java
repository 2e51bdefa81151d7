/*
 * Renders a chat item for a quotation, showing its title, code, amount with currency and a colored
 * status badge, and forwards taps on the message to the adapter listener. The constructor looks up
 * the views once, and bind fills them from the view model each time the holder is bound. When the
 * model is not visible to the current user, bind skips the base binding and every field update and
 * hides the whole container instead.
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

public class QuotationMessageViewHolder extends MessageViewHolder<QuotationMessageViewModel, MessageChangeFlag> {

    /**
     * Layout this holder is built for. Every id looked up in the constructor is read from it, and
     * a missing id leaves that field null.
     */
    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_quotation;

    protected View mContainer;
    protected TextView mQuotationTitle;
    protected TextView mQuotationCode;
    protected TextView mQuotationStatus;


    protected TextView mQuotationAmount;
    protected TextView mQuotationActionButton;

    public QuotationMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        mContainer = itemView.findViewById(R.id.container);
        mQuotationTitle = (TextView) itemView.findViewById(R.id.quotation_title);
        mQuotationCode = (TextView) itemView.findViewById(R.id.quotation_code);
        mQuotationStatus = (TextView) itemView.findViewById(R.id.quotation_status);

        mQuotationAmount = (TextView) itemView.findViewById(R.id.quotation_amount);
        mQuotationActionButton = (TextView) itemView.findViewById(R.id.quotation_action);
    }

    @Override
    public void bind(QuotationMessageViewModel viewModel) {
        // For a hidden message the base binding, texts, click listener and status are all left as
        // they were, so only the container visibility changes.
        if (viewModel.visibleForMe()) {
            super.bind(viewModel);
            mQuotationTitle.setText(viewModel.getQuotationTitle());
            // The code gets a fixed prefix, so a code of Q7 shows as ID Q7.
            mQuotationCode.setText(String.format("ID %s", viewModel.getQuotationCode()));
            // The currency code comes first, then the amount converted to double and formatted by
            // the shared currency helper, joined by one space. getQuotationAmount must be
            // non-null.
            mQuotationAmount.setText(String.format("%s %s", viewModel.getQuotationCurrency(),
                    Strings.formatCurrency(viewModel.getQuotationAmount().doubleValue())));

            // The click handler is attached to the inherited message container and passes the
            // bound model to the listener.
            messageContainer.setOnClickListener(v -> mListener.onQuotationActionClicked(viewModel));

            // Status codes as delivered with the quotation; unlisted codes clear the status view
            switch (viewModel.getQuotationStatus()) {
                // Codes 1 and 2 share the in-review label. In-review, under-revision and
                // partially-paid all use the gray text with the approved background, and only
                // codes 4 and 7 get their own color and drawable.
                case 1:
                case 2:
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
                // An unlisted code shows no status text and no background.
                default:
                    mQuotationStatus.setText("");
                    mQuotationStatus.setBackground(null);
                    break;
            }

            // Visibility is set in both branches because a holder rebound for another message must
            // not keep the visibility from its previous bind.
            mContainer.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.GONE);
        }
    }
}
