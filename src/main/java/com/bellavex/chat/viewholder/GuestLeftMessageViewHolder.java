/*
 * Shows a guest-left notice with the guest's name. It also tells the adapter listener each time
 * the row is bound, after the Hilda base has filled the shared views.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.GuestLeftMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class GuestLeftMessageViewHolder extends HildaMessageViewHolder<GuestLeftMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_guest_left;

    private TextView messageTextView;
    BSHildaChatAdapterListener mListener;

    public GuestLeftMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);
        this.mListener = listener;

        messageTextView = findViewById(R.id.textView_message);
    }

    @Override
    public void bind(GuestLeftMessageViewModel viewModel) {
        super.bind(viewModel);

        messageTextView.setText(context().getString(R.string.com_bellavex_chat__guest_left_text,
                viewModel.getGuestName()));

        // This call runs on every bind, including when a recycled row scrolls back into view, so
        // the listener can receive the same message more than once. A null listener is skipped.
        if (mListener != null) mListener.onReceivedGuestLeftMessage(viewModel);
    }
}
