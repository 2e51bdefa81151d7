/*
 * Shows an info message as HTML. For the user's own actions, it fills "{sender}" in the model text
 * with a localized "your" or "you". For others' actions, it shows the separate agent message from
 * the model instead.
 */
package com.bellavex.chat.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.InfoMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class InfoMessageViewHolder extends HildaMessageViewHolder<InfoMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_info;

    private TextView infoTextTV;

    public InfoMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);

        infoTextTV = findViewById(R.id.textView_message_info_text);
    }

    @Override
    public void bind(InfoMessageViewModel viewModel) {
        super.bind(viewModel);

        if(viewModel.isMyAction()){
            String string;
            // Cashback approval texts take the possessive "your", and every other own-action text
            // takes "you". Either way, the result is then parsed as HTML.
            if (viewModel.isCashbackPartialApproved() || viewModel.isCashbackFullApproved()) {
                string = viewModel.getText().replace("{sender}", context().getString(R.string.com_bellavex_chat__your));
            } else {
                string = viewModel.getText().replace("{sender}", context().getString(R.string.com_bellavex_chat__you));
            }
            infoTextTV.setText(Html.fromHtml(string));
        } else{
            infoTextTV.setText(Html.fromHtml(viewModel.getMessageAgent()));
        }
    }
}
