/*
 * View model for a message of an unrecognised kind. It chooses the sender's or the receiver's
 * layout and reports its type as "Unknown".
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.MyUnknownMessageViewHolder;
import com.bellavex.chat.viewholder.UnknownMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class UnknownMessageViewModel extends MessageViewModel {

    public UnknownMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    @Override public int layoutFile() {
        return mFromMe ? MyUnknownMessageViewHolder.LAYOUT : UnknownMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        UnknownMessageViewModel newOne = new UnknownMessageViewModel(mMessage, mFromMe);
        copyParentFields(newOne);
        return newOne;
    }

    @Override public String getType() {
        return "Unknown";
    }

    @Override public boolean moreSpacing() {
        // Returning true forces sender display and extra spacing around this item.
        return true;
    }

}
