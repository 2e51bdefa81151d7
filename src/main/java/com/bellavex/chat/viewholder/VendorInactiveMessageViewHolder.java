/*
 * Shows the vendor-inactive layout as static content. Both bind overloads are overridden with
 * empty bodies, so the base binding never runs and no model value reaches the views.
 */
package com.bellavex.chat.viewholder;

import android.view.View;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.VendorInactiveMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class VendorInactiveMessageViewHolder extends MessageViewHolder<VendorInactiveMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_vendor_inactive;

    public VendorInactiveMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(VendorInactiveMessageViewModel viewModel) {

    }

    /**
     * The change-flag variant is emptied as well, so partial updates leave the item exactly as
     * inflated.
     */
    @Override
    public void bind(VendorInactiveMessageViewModel viewModel, MessageChangeFlag changeFlag) {

    }
}
