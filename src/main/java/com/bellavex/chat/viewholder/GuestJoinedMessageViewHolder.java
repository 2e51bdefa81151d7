/*
 * Shows a guest-joined notice. It chooses between a fixed "you joined" string for the current user
 * and a formatted string that includes the guest's name, after the Hilda base binds the shared
 * views.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.GuestJoinedMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class GuestJoinedMessageViewHolder extends HildaMessageViewHolder<GuestJoinedMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_guest_joined;

    private TextView messageTextView;

    public GuestJoinedMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);

        messageTextView = findViewById(R.id.textView_message);
    }

    @Override
    public void bind(GuestJoinedMessageViewModel viewModel) {
        super.bind(viewModel);

        // Only in the else branch is the guest name passed as a format argument. The "you" string
        // takes no arguments.
        if (viewModel.isMe()) {
            messageTextView.setText(context().getString(R.string.com_bellavex_chat__you_joined_text));
        } else {
            messageTextView.setText(context().getString(R.string.com_bellavex_chat__guest_joined_text,
                    viewModel.getGuestName()));
        }
    }
}
