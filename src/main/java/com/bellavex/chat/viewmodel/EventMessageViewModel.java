/*
 * Wraps an event message, always shown with EventMessageViewHolder's layout, and exposes its text
 * and linked brief answer id.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.EventMessageViewHolder;
import com.bellavex.chatengine.model.Message;

public class EventMessageViewModel extends MessageViewModel {

    public EventMessageViewModel(Message message, boolean fromMe) {
        super(message, fromMe);
    }

    public long getBriefAnswerId() {
        // Unlike the brief model there is no -1 fallback: brief_answer_id must be present and
        // numeric, or this throws.
        return Long.valueOf(mMessage.getContentByKey("brief_answer_id").toString());
    }

    @Override
    public int layoutFile() {
        return EventMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        EventMessageViewModel viewModel = new EventMessageViewModel(mMessage, mFromMe);
        copyParentFields(viewModel);
        return viewModel;
    }

    public String getText() {
        return (String) mMessage.getContentByKey("message");
    }

    @Override
    public String getType() {
        return "event";
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
