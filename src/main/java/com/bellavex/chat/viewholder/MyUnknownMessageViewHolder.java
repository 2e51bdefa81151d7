/*
 * Row for the user's own messages of an unrecognized type; because it extends MessageViewHolder
 * directly, it gets the parent's common binding but no status icon, and its bind adds nothing.
 */
package com.bellavex.chat.viewholder;

import android.view.View;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.UnknownMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class MyUnknownMessageViewHolder extends MessageViewHolder<UnknownMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_my_message_unknown;

    public MyUnknownMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(UnknownMessageViewModel data) {
        super.bind(data);
    }
}
