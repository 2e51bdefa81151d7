/*
 * Shows a static initial-notice row from its layout. Both bind overloads are empty, so no base
 * binding runs and nothing is ever set from the model.
 */
package com.bellavex.chat.viewholder;

import android.view.View;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.InitialNoticeMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class InitialNoticeMessageViewHolder extends MessageViewHolder<InitialNoticeMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_init_notice;

    public InitialNoticeMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
    }

    /**
     * Because super.bind is not called, the date, time, sender and spacing views are never touched
     * for this row.
     */
    @Override
    public void bind(InitialNoticeMessageViewModel viewModel) {
        // do nothing
    }

    @Override
    public void bind(InitialNoticeMessageViewModel viewModel, MessageChangeFlag changeFlag) {
        // do nothing
    }
}
