/*
 * View model for an informational chat message whose content may carry a "user" map with id,
 * fullname and role entries. Whether the current user performed the action is decided once, in the
 * constructor, by matching that map against the given user id and role. The result is stored so
 * that copy can pass it straight to the second constructor without the id and role. The getters
 * read the message content on every call.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.InfoMessageViewHolder;
import com.bellavex.chatengine.model.Message;

import java.util.Map;

public class InfoMessageViewModel extends MessageViewModel {

    /**
     * Fixed at construction; copy carries it over rather than recomputing it.
     */
    private boolean isMyAction;

    public InfoMessageViewModel(Message message, boolean fromMe, String userId, String userRole) {
        super(message, fromMe);
        Map<String, Object> user = (Map<String, Object>) message.getContentByKey("user");

        if (user == null) {
            isMyAction = false;
        } else {
            String currentUserId = userId;
            String currentUserRole = userRole;
            // The id is turned into a string before it is compared, so a numeric 42 in the map
            // matches userId "42". The role must also be present and match without regard to case,
            // so "Agent" matches "agent".
            isMyAction = String.valueOf(user.get("id")).equals(currentUserId) && user.get("role") != null && ((String)user.get("role")).equalsIgnoreCase(currentUserRole);
        }
    }

    /**
     * Used by copy to keep an already decided isMyAction value.
     */
    public InfoMessageViewModel(Message message, boolean fromMe, boolean isMyAction) {
        super(message, fromMe);
        this.isMyAction = isMyAction;
    }

    private Map<String, Object> getUser() {
        return (Map<String, Object>) mMessage.getContentByKey("user");
    }

    public long getUserId() {
        // Returns -1 when the user map has no "id" key. Otherwise it parses the value's string
        // form, so both a number and a numeric string work.
        return getUser().containsKey("id") ? Long.valueOf(getUser().get("id").toString()) : -1;
    }

    public String getUserName() {
        return getUser().containsKey("fullname") ? (String) getUser().get("fullname") : null;
    }

    public String getUserRole() {
        return getUser().containsKey("role") ? ((String) getUser().get("role")).toLowerCase() : null;
    }

    @Override public int layoutFile() {
        return InfoMessageViewHolder.LAYOUT;
    }

    @Override public MessageViewModel copy() {
        InfoMessageViewModel model = new InfoMessageViewModel(mMessage, mFromMe, isMyAction);
        copyParentFields(model);
        return model;
    }

    public boolean isMyAction() {
        return isMyAction;
    }

    /**
     * Compares the content "type" entry with a fixed literal; the entry has to be present.
     */
    public boolean isCashbackPartialApproved() {
        return mMessage.getContentByKey("type").equals("cashback_partial_approved");
    }

    public boolean isCashbackFullApproved() {
        return mMessage.getContentByKey("type").equals("cashback_full_approved");
    }

    public String getText() {
        return (String) mMessage.getContentByKey("message");
    }

    public String getMessageAgent() {
        return (String) mMessage.getContentByKey("message_agent");
    }

    @Override public String getType() {
        return "info";
    }

    @Override public boolean moreSpacing() {
        return true;
    }
}
