/*
 * Builds chat row view holders for adapters that use BSHildaChatAdapterListener. layoutFile lets
 * each message view model name its own layout resource, and the adapter passes that same resource
 * id back to viewHolder as the view type. viewHolder then inflates the layout and picks the holder
 * class whose LAYOUT constant matches it. The two calls must agree, because the layout id is the
 * only link between a view model and its holder. Every holder built here receives the inflated
 * view and the listener passed in.
 */
package com.bellavex.chat.viewholder.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewholder.BriefMessageViewHolder;
import com.bellavex.chat.viewholder.CashbackMessageViewHolder;
import com.bellavex.chat.viewholder.ConsultancyFeeMessageViewHolder;
import com.bellavex.chat.viewholder.DocumentMessageViewHolder;
import com.bellavex.chat.viewholder.EventMessageViewHolder;
import com.bellavex.chat.viewholder.GuestJoinedMessageViewHolder;
import com.bellavex.chat.viewholder.GuestLeftMessageViewHolder;
import com.bellavex.chat.viewholder.InChatNotifMessageViewHolder;
import com.bellavex.chat.viewholder.InfoMessageViewHolder;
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
import com.bellavex.chat.viewholder.QuotationMessageViewHolder;
import com.bellavex.chat.viewholder.TextMessageViewHolder;
import com.bellavex.chat.viewholder.TypeFormBriefMessageViewHolder;
import com.bellavex.chat.viewholder.UnknownMessageViewHolder;
import com.bellavex.chat.viewholder.UserLeftMessageViewHolder;
import com.bellavex.chat.viewholder.VoucherMessageViewHolder;
import com.bellavex.chat.viewholder.WarningMessageViewHolder;
import com.bellavex.chat.viewmodel.MessageViewModel;

public class BSHildaMessageViewHolderFactory implements MessageViewHolderFactory<BSHildaChatAdapterListener> {

    @Override
    public int layoutFile(MessageViewModel viewModel) {
        // Delegates to the view model, so the view type is a layout resource id. For example, a
        // DocumentViewModel with fromMe true yields MyDocumentMessageViewHolder.LAYOUT, which the
        // chain below maps back to MyDocumentMessageViewHolder.
        return viewModel.layoutFile();
    }

    @Override
    public MessageViewHolder viewHolder(ViewGroup parent, int viewType,
                                        BSHildaChatAdapterListener listener) {
        // Stays null when viewType matches none of the LAYOUT constants below, and that null is
        // what the method returns.
        MessageViewHolder holder = null;

        // viewType is used directly as the layout resource to inflate. attachToRoot is false, so
        // the view is not added to parent here, while passing parent still lets the root's layout
        // params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        // The first matching LAYOUT wins. Own-side (My...) and other-side variants have separate
        // layouts, so both halves of each pair need a branch. Layouts handled only by the BS
        // factory, such as VendorInactiveMessageViewHolder.LAYOUT or
        // ProductInquiryViewHolder.LAYOUT, fall through to null here.
        if (viewType == MyTextMessageViewHolder.LAYOUT) {
            holder = new MyTextMessageViewHolder(view, listener);
        } else if (viewType == TextMessageViewHolder.LAYOUT) {
            holder = new TextMessageViewHolder(view, listener);
        } else if (viewType == MyMediaMessageViewHolder.LAYOUT) {
            holder = new MyMediaMessageViewHolder(view, listener);
        } else if (viewType == MediaMessageViewHolder.LAYOUT) {
            holder = new MediaMessageViewHolder(view, listener);
        } else if (viewType == BriefMessageViewHolder.LAYOUT) {
            holder = new BriefMessageViewHolder(view, listener);
        } else if (viewType == TypeFormBriefMessageViewHolder.LAYOUT) {
            holder = new TypeFormBriefMessageViewHolder(view, listener);
        } else if (viewType == GuestLeftMessageViewHolder.LAYOUT) {
            holder = new GuestLeftMessageViewHolder(view, listener);
        } else if (viewType == GuestJoinedMessageViewHolder.LAYOUT) {
            holder = new GuestJoinedMessageViewHolder(view, listener);
        } else if (viewType == EventMessageViewHolder.LAYOUT) {
            holder = new EventMessageViewHolder(view, listener);
        } else if (viewType == VoucherMessageViewHolder.LAYOUT) {
            holder = new VoucherMessageViewHolder(view, listener);
        } else if (viewType == InitialNoticeMessageViewHolder.LAYOUT) {
            holder = new InitialNoticeMessageViewHolder(view, listener);
        } else if (viewType == UserLeftMessageViewHolder.LAYOUT) {
            holder = new UserLeftMessageViewHolder(view, listener);
        } else if (viewType == CashbackMessageViewHolder.LAYOUT) {
            holder = new CashbackMessageViewHolder(view, listener);
        } else if (viewType == InfoMessageViewHolder.LAYOUT) {
            holder = new InfoMessageViewHolder(view, listener);
        } else if (viewType == DocumentMessageViewHolder.LAYOUT) {
            holder = new DocumentMessageViewHolder(view, listener);
        } else if (viewType == MyDocumentMessageViewHolder.LAYOUT) {
            holder = new MyDocumentMessageViewHolder(view, listener);
        } else if (viewType == ConsultancyFeeMessageViewHolder.LAYOUT) {
            holder = new ConsultancyFeeMessageViewHolder(view, listener);
        } else if (viewType == WarningMessageViewHolder.LAYOUT) {
            holder = new WarningMessageViewHolder(view, listener);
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
        } else if (viewType == UnknownMessageViewHolder.LAYOUT) {
            holder = new UnknownMessageViewHolder(view, listener);
        } else if (viewType == MyUnknownMessageViewHolder.LAYOUT) {
            holder = new MyUnknownMessageViewHolder(view, listener);
        }

        return holder;
    }
}
