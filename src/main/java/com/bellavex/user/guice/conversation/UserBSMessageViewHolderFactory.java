/*
 * Builds message view holders for the user app's chat list, treating the view type itself as the
 * layout resource to inflate. The in-chat notification layout and the two quotation layouts get
 * user-specific holder subclasses. Every other view type falls through to the base factory.
 */
package com.bellavex.user.guice.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewholder.InChatNotifMessageViewHolder;
import com.bellavex.chat.viewholder.MessageViewHolder;
import com.bellavex.chat.viewholder.MyQuotationMessageViewHolder;
import com.bellavex.chat.viewholder.QuotationMessageViewHolder;
import com.bellavex.chat.viewholder.factory.BSMessageViewHolderFactory;
import com.bellavex.user.guice.conversation.viewholder.UserInChatNotifMessageViewHolder;
import com.bellavex.user.guice.conversation.viewholder.UserMyQuotationMessageViewHolder;
import com.bellavex.user.guice.conversation.viewholder.UserQuotationMessageViewHolder;

public class UserBSMessageViewHolderFactory extends BSMessageViewHolderFactory {

    @Override
    public MessageViewHolder viewHolder(ViewGroup parent, int viewType, BSChatAdapterListener listener) {
        // viewType doubles as a layout id, so the view is inflated before any type check;
        // attachToRoot is false because the list attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        if (viewType == InChatNotifMessageViewHolder.LAYOUT) {
            return new UserInChatNotifMessageViewHolder(view, listener);

        } else if (viewType == QuotationMessageViewHolder.LAYOUT) {
            return new UserQuotationMessageViewHolder(view, listener);

        } else if (viewType == MyQuotationMessageViewHolder.LAYOUT) {
            return new UserMyQuotationMessageViewHolder(view, listener);
        }

        // Unmatched types go to the base factory with the same parent, type and listener; the view
        // inflated above is not used on this path.
        return super.viewHolder(parent, viewType, listener);
    }
}
