/*
 * View model for a plain text message. It reads the body from the "message" content key and picks
 * the sender's or the receiver's layout.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.MyTextMessageViewHolder;
import com.bellavex.chat.viewholder.TextMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class TextMessageViewModel extends MessageViewModel {

    public TextMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public String getText() {
        return (String) mMessage.getContentByKey("message");
    }

    @Override public int layoutFile() {
        return mFromMe ? MyTextMessageViewHolder.LAYOUT : TextMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        TextMessageViewModel newOne = new TextMessageViewModel(mMessage, mFromMe);
        copyParentFields(newOne);
        return newOne;
    }

    @Override public String getType() {
        return "text";
    }

    /**
     * Returning false lets consecutive texts from the same sender group without extra spacing.
     */
    @Override public boolean moreSpacing() {
        return false;
    }
}
