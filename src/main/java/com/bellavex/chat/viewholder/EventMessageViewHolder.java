/*
 * Shows an event line from a template. It fills the "{sender}" placeholder with the localized
 * "you" word or the HTML-escaped sender name. It then bolds everything after the first colon and
 * renders the result as HTML in one text view.
 */
package com.bellavex.chat.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.EventMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class EventMessageViewHolder extends HildaMessageViewHolder<EventMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_event;

    private TextView messageTextView;

    public EventMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);

        messageTextView = findViewById(R.id.textView_message);
    }

    @Override
    public void bind(EventMessageViewModel viewModel) {
        super.bind(viewModel);

        String text;
        // The sender name is escaped because the text is later parsed as HTML. Without escaping,
        // characters such as "<" in a name would be read as markup.
        if (viewModel.isFromMe()) {
            text = viewModel.getText()
                    .replace("{sender}",
                            context().getString(R.string.com_bellavex_chat__you));

        } else {
            text = viewModel.getText()
                    .replace("{sender}",
                            TextUtils.htmlEncode(viewModel.getSenderName()));
        }

        // Only the first colon counts. "Alex renamed the chat: Budget" becomes "Alex renamed the
        // chat:<b> Budget</b>". With no colon, nothing is bolded.
        int index = text.indexOf(':');
        if (index != -1) {
            StringBuilder sb = new StringBuilder(text);
            sb.insert(index + 1, "<b>").append("</b>");
            text = sb.toString();
        }

        messageTextView.setText(Html.fromHtml(text));
    }
}
