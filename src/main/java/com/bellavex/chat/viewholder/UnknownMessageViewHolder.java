/*
 * Fallback chat item for messages with no dedicated type. Binding does only what the base holder
 * does, so the item shows the base fields over the unknown-message layout.
 */
package com.bellavex.chat.viewholder;

import android.view.View;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.UnknownMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class UnknownMessageViewHolder extends MessageViewHolder<UnknownMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_unknown;

    public UnknownMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(UnknownMessageViewModel viewModel) {
        super.bind(viewModel);
    }
}
