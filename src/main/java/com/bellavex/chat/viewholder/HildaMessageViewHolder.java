/*
 * Base for Hilda-style message rows. It looks up the same shared views as MessageViewHolder and
 * then extends the full bind. Agent messages get a fixed localized sender label instead of the
 * sender's own name. The sender line's visibility follows the model. The change-flag bind is
 * inherited unchanged.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public abstract class HildaMessageViewHolder<VM extends MessageViewModel, CP extends MessageChangeFlag>
        extends MessageViewHolder<VM, CP> {

    public HildaMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
        this.mListener = listener;

        messageVerticalExtraSpacing = findViewById(R.id.message_vertical_extra_spacing);
        dateTextView = findViewById(R.id.textView_date);
        timeTextView = findViewById(R.id.textView_time);
        senderTextView = findViewById(R.id.textView_sender);

        messageContainer = findViewById(R.id.message_container);
    }


    @Override
    public void bind(VM viewModel) {
        super.bind(viewModel);

        if (senderTextView != null) {
            // This overwrites the name the base bind just set but keeps the base's text color. The
            // role check ignores case, so "Agent" and "AGENT" both match.
            if (viewModel.getSenderRole().equalsIgnoreCase("agent")) {
                senderTextView.setText(itemView.getContext().getString(R.string.com_bellavex_chat__agent_sender_name));
            } else {
                senderTextView.setText(viewModel.getSenderName());
            }
            senderTextView.setVisibility(viewModel.showsSenderName() ? View.VISIBLE : View.GONE);
        }
    }
}
