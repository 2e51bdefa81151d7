/*
 * Shows a plain text message. The base holder binds the common parts, then the text is set and a
 * long press on it is reported to the adapter listener.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.TextMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class TextMessageViewHolder extends HildaMessageViewHolder<TextMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_text;

    TextView messageTextView;

    public TextMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        messageTextView = (TextView) findViewById(R.id.textView_message);

    }

    @Override
    public void bind(TextMessageViewModel viewModel) {
        super.bind(viewModel);

        messageTextView.setText(viewModel.getText());
        messageTextView.setLongClickable(true);
        // Returning true marks the long press as handled, so Android does not pass it on to other
        // long-click handling.
        messageTextView.setOnLongClickListener(v ->
        {
            mListener.onLongClickTextMessage(viewModel);
            return true;
        });
    }
}
