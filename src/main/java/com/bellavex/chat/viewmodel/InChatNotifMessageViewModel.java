/*
 * Models an in-chat notification whose type comes from the underlying message, so one class serves
 * several notification kinds. It records at construction whether the local user performed the
 * action.
 */
package com.bellavex.chat.viewmodel;

import android.text.TextUtils;

import com.bellavex.chat.viewholder.InChatNotifMessageViewHolder;
import com.bellavex.chatengine.model.Message;

import java.util.Map;

public class InChatNotifMessageViewModel extends MessageViewModel {

    private String userUuid;
    private boolean isMyAction;

    public InChatNotifMessageViewModel(Message message, boolean fromMe,
                                       String userUuid) {
        super(message, fromMe);
        this.userUuid = userUuid;
        // An empty userUuid or a missing actor map makes isMyAction false without reading
        // actor_uuid. Otherwise the ids are compared ignoring case, so "ABC" matches "abc".
        boolean isEmpty = TextUtils.isEmpty(userUuid) || getActor() == null;
        this.isMyAction = !isEmpty && userUuid.equalsIgnoreCase(getActor().get("actor_uuid").toString());
    }

    @Override
    public int layoutFile() {
        return InChatNotifMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        // Passing the stored userUuid makes the constructor recompute isMyAction for the copy.
        InChatNotifMessageViewModel viewModel = new InChatNotifMessageViewModel(mMessage, mFromMe, userUuid);
        copyParentFields(viewModel);
        return viewModel;
    }

    @Override
    public String getType() {
        return mMessage.getType();
    }

    public String getMessage() {
        return (String) mMessage.getContentByKey("message");
    }

    public Map<String, Object> getActor() {
        return (Map<String, Object>) mMessage.getContentByKey("actor");
    }

    public boolean isMyAction() {
        return isMyAction;
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
