/*
 * View model for a notice that a user left the chat. It uses one layout for both sides and always
 * asks for more spacing.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.UserLeftMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class UserLeftMessageViewModel extends MessageViewModel {

    public UserLeftMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    @Override public int layoutFile() {
        return UserLeftMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        UserLeftMessageViewModel newOne = new UserLeftMessageViewModel(mMessage, mFromMe);
        // Carries over the display flags, the colour and the time offset.
        copyParentFields(newOne);
        return newOne;
    }

    @Override public String getType() {
        return "user_left";
    }

    @Override public boolean moreSpacing() {
        return true;
    }
}
