/*
 * Builds chat row view holders for adapters that use BSChatAdapterListener, by the same scheme as
 * the other factory. The message view model names its layout through layoutFile, and viewHolder
 * inflates that layout id and matches it against each holder's LAYOUT constant. It covers a
 * smaller set of message kinds and adds vendor-inactive and product-inquiry rows. View models
 * whose layouts are not listed here produce no holder.
 */
package com.bellavex.chat.viewholder.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewholder.DocumentMessageViewHolder;
import com.bellavex.chat.viewholder.InChatNotifMessageViewHolder;
import com.bellavex.chat.viewholder.InitialNoticeMessageViewHolder;
import com.bellavex.chat.viewholder.MediaMessageViewHolder;
import com.bellavex.chat.viewholder.MessageViewHolder;
import com.bellavex.chat.viewholder.MyDocumentMessageViewHolder;
import com.bellavex.chat.viewholder.MyMediaMessageViewHolder;
import com.bellavex.chat.viewholder.MyPaymentMessageViewHolder;
import com.bellavex.chat.viewholder.MyQuotationMessageViewHolder;
import com.bellavex.chat.viewholder.MyTextMessageViewHolder;
import com.bellavex.chat.viewholder.MyUnknownMessageViewHolder;
import com.bellavex.chat.viewholder.PaymentMessageViewHolder;
import com.bellavex.chat.viewholder.ProductInquiryViewHolder;
import com.bellavex.chat.viewholder.QuotationMessageViewHolder;
import com.bellavex.chat.viewholder.TextMessageViewHolder;
import com.bellavex.chat.viewholder.UnknownMessageViewHolder;
import com.bellavex.chat.viewholder.VendorInactiveMessageViewHolder;
import com.bellavex.chat.viewmodel.MessageViewModel;

public class BSMessageViewHolderFactory implements MessageViewHolderFactory<BSChatAdapterListener> {

    @Override
    public int layoutFile(MessageViewModel viewModel) {
        // The returned layout id doubles as the adapter view type that is passed back into
        // viewHolder.
        return viewModel.layoutFile();
    }

    @Override
    public MessageViewHolder viewHolder(ViewGroup parent, int viewType,
                                        BSChatAdapterListener listener) {
        MessageViewHolder holder = null;

        // Inflation happens before the type is matched, so an unmatched viewType still inflates
        // its layout and then returns null.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        // Matches by layout id only. Brief, type-form brief, event, guest, voucher, cashback,
        // info, consultancy fee and warning layouts are absent, so those view models leave holder
        // null under this factory.
        if (viewType == MyTextMessageViewHolder.LAYOUT) {
            holder = new MyTextMessageViewHolder(view, listener);
        } else if (viewType == TextMessageViewHolder.LAYOUT) {
            holder = new TextMessageViewHolder(view, listener);
        } else if (viewType == MyMediaMessageViewHolder.LAYOUT) {
            holder = new MyMediaMessageViewHolder(view, listener);
        } else if (viewType == MediaMessageViewHolder.LAYOUT) {
            holder = new MediaMessageViewHolder(view, listener);
        } else if (viewType == VendorInactiveMessageViewHolder.LAYOUT) {
            holder = new VendorInactiveMessageViewHolder(view, listener);
        } else if (viewType == InitialNoticeMessageViewHolder.LAYOUT) {
            holder = new InitialNoticeMessageViewHolder(view, listener);
        } else if (viewType == DocumentMessageViewHolder.LAYOUT) {
            holder = new DocumentMessageViewHolder(view, listener);
        } else if (viewType == MyDocumentMessageViewHolder.LAYOUT) {
            holder = new MyDocumentMessageViewHolder(view, listener);
        } else if (viewType == QuotationMessageViewHolder.LAYOUT) {
            holder = new QuotationMessageViewHolder(view, listener);
        } else if (viewType == MyQuotationMessageViewHolder.LAYOUT) {
            holder = new MyQuotationMessageViewHolder(view, listener);
        } else if (viewType == PaymentMessageViewHolder.LAYOUT) {
            holder = new PaymentMessageViewHolder(view, listener);
        } else if (viewType == MyPaymentMessageViewHolder.LAYOUT) {
            holder = new MyPaymentMessageViewHolder(view, listener);
        } else if (viewType == InChatNotifMessageViewHolder.LAYOUT) {
            holder = new InChatNotifMessageViewHolder(view, listener);
        } else if (viewType == ProductInquiryViewHolder.LAYOUT){
            holder = new ProductInquiryViewHolder(view, listener);
        } else if (viewType == UnknownMessageViewHolder.LAYOUT) {
            holder = new UnknownMessageViewHolder(view, listener);
        } else if (viewType == MyUnknownMessageViewHolder.LAYOUT) {
            holder = new MyUnknownMessageViewHolder(view, listener);
        }

        // Null when no branch matched.
        return holder;
    }

}
