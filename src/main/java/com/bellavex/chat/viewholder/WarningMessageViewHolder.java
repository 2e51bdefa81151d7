/*
 * Shows a warning line rendered from HTML. For the user's own action it fills the {sender}
 * placeholder in the message text with a you or your string; otherwise it shows the agent text as
 * it is.
 */
package com.bellavex.chat.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.WarningMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class WarningMessageViewHolder extends HildaMessageViewHolder<WarningMessageViewModel, MessageChangeFlag>
{
    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_warning;

    private TextView warningTextTV;

    public WarningMessageViewHolder(View itemView, BSHildaChatAdapterListener listener)
    {
        super(itemView, listener);

        warningTextTV = (TextView) findViewById(R.id.textView_message_warning_text);
    }

    @Override
    public void bind(WarningMessageViewModel viewModel)
    {
        super.bind(viewModel);

        if (viewModel.isMyAction())
        {
            String prependString;

            // Either cashback rejection flag selects the your form, so a rejected application
            // gives your. Neither flag gives you.
            if (!viewModel.isCashbackApplicationRejected() &&
                    !viewModel.isCashbackRejected())
            {
                prependString = context().getString(R.string.com_bellavex_chat__you);
            }
            else
            {
                prependString = context().getString(R.string.com_bellavex_chat__your);
            }

            String originalText = viewModel.getText();
            // String.replace swaps every {sender}, and substitution happens before HTML parsing,
            // so the inserted string is parsed too. getText must be non-null.
            String finalText = originalText.replace("{sender}", prependString);
            warningTextTV.setText(Html.fromHtml(finalText));
        }
        else
        {
            String finalText = viewModel.getMessageAgent();
            warningTextTV.setText(Html.fromHtml(finalText));
        }
    }
}
