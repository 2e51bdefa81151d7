/*
 * Shows a user-left notice and reports each bind to the listener, so the callback fires every time
 * the item is bound or rebound, not once per message.
 */
package com.bellavex.chat.viewholder;

import android.view.View;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.UserLeftMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class UserLeftMessageViewHolder extends HildaMessageViewHolder<UserLeftMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_user_left;
    /**
     * Private field with the Hilda listener type. It hides the inherited mListener inside this
     * class.
     */
    private BSHildaChatAdapterListener mListener;

    public UserLeftMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);

        mListener = listener;
    }

    @Override
    public void bind(UserLeftMessageViewModel viewModel) {
        super.bind(viewModel);

        if(mListener != null)
            mListener.onReceiveUserLeftMessage(viewModel);
    }
}
