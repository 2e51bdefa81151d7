/*
 * Binds the user's own text message: sets the text and makes both the text view and the
 * surrounding bubble clickable, so a tap reports onClickTextMessage and a long press on the text
 * reports onLongClickTextMessage.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.TextMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class MyTextMessageViewHolder extends MyMessageViewHolder<TextMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_my_message_text;

    TextView messageTextView;

    public MyTextMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        messageTextView = (TextView) findViewById(R.id.textView_message);
    }

    @Override
    public void bind(TextMessageViewModel data) {
        super.bind(data);
        messageTextView.setText(data.getText());
        messageTextView.setLongClickable(true);
        messageTextView.setClickable(true);

        messageTextView.setOnLongClickListener((v) -> {
            mListener.onLongClickTextMessage(data);
            // Returning true consumes the long press, so the text view does not also deliver a
            // click for the same press.
            return true;
        });

        messageContainer.setOnClickListener((v) -> mListener.onClickTextMessage(data));
        // The text view gets its own click listener because, as a clickable child, it takes taps
        // that would otherwise reach messageContainer.
        messageTextView.setOnClickListener((v) -> mListener.onClickTextMessage(data));
    }
}
