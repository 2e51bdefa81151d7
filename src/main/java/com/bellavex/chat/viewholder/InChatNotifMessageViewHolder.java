/*
 * Shows in-chat notification rows. The row is hidden entirely when the model is not visible to the
 * current user. Otherwise the message template is filled from the actor map and the info box is
 * styled by notification type. replaceStringInBrackets is static, so it can be called without a
 * holder. It needs only a Context for the localized "you" string.
 */
package com.bellavex.chat.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.InChatNotifMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InChatNotifMessageViewHolder extends MessageViewHolder<InChatNotifMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_in_chat_notif;

    protected TextView mInfoMessage;
    protected View mInfoContainer;
    protected View mContainer;

    public InChatNotifMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);
        mContainer = itemView.findViewById(R.id.container);
        mInfoMessage = itemView.findViewById(R.id.info_message);
        mInfoContainer = itemView.findViewById(R.id.info_container);
    }

    @Override
    public void bind(InChatNotifMessageViewModel viewModel) {
        // The visible branch sets the container to VISIBLE again, so a recycled holder that was
        // hidden for an earlier row becomes visible. The base bind is skipped for hidden rows.
        if (viewModel.visibleForMe()) {
            super.bind(viewModel);

            mInfoMessage.setText(replaceStringInBrackets(context(), viewModel.isMyAction(), viewModel.getMessage(), viewModel.getActor()));

            // get background drawable resource
            switch (viewModel.getType()) {
                case "chat_info_success":
                    mInfoContainer.setBackground(ContextCompat.getDrawable(context(), R.drawable.com_bellavex_chat__message_rounded_green));
                    break;
                case "chat_warning":
                    mInfoContainer.setBackground(ContextCompat.getDrawable(context(), R.drawable.com_bellavex_chat__chat_warning_background));
                    break;
                case "chat_info":
                    mInfoContainer.setBackground(ContextCompat.getDrawable(context(), R.drawable.com_bellavex_chat__chat_info_background));
                    break;
            }

            mContainer.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Every "{key}" placeholder is replaced with the matching actor value from the map. When the
     * action is the current user's, "actor_name" becomes the localized "you" instead. A null map
     * returns the message unchanged.
     */
    public static String replaceStringInBrackets(Context context, boolean isMyAction, String message, Map<String, Object> actors) {
        if (actors == null) return message;

        String newString = message;
        // The non-greedy group stops at the first closing brace. "{a}{b}" therefore yields "a" and
        // "b", not "a}{b".
        Pattern p = Pattern.compile("\\{(.*?)\\}");
        Matcher m = p.matcher(message);

        // Matching runs over the original message while edits go to newString, so replacements
        // never shift the match positions. Example: "{actor_name} added {target}" with target
        // "Guest 2" and isMyAction true gives "You added Guest 2".
        while (m.find()) {
            if (m.groupCount() > 0) {
                String match = m.group(1);
                // Empty braces "{}" are left in the text as they are.
                if (!TextUtils.isEmpty(match)) {
                    if (isMyAction && match.equalsIgnoreCase("actor_name")) {
                        String youString = context.getString(R.string.com_bellavex_chat__you);
                        // String.replace changes every occurrence at once, so a placeholder that
                        // appears twice is handled on its first match. The later match changes
                        // nothing.
                        newString = newString.replace("{" + match + "}", youString);

                    } else {
                        Object actor = actors.get(match);
                        newString = newString.replace("{" + match + "}", actor.toString());
                    }
                }
            }
        }

        return newString;
    }
}
