/*
 * Wraps a warning chat message for display and reads its fields from the message's content map by
 * key on each call. The first constructor decides once whether the warning concerns the current
 * user by matching the content's "user" id and role against the given ones. The second constructor
 * takes that decision ready-made, which lets copy keep the flag without recomputing it.
 */
package com.bellavex.chat.viewmodel;

import com.bellavex.chat.viewholder.WarningMessageViewHolder;
import com.bellavex.chatengine.model.Message;

import java.util.Map;

public class WarningMessageViewModel extends MessageViewModel {
    private boolean isMyAction;

    public WarningMessageViewModel(Message message, boolean fromMe, String currentUserId, String currentUserRole) {
        super(message, fromMe);

        // With no "user" entry in the content, the warning is never treated as the current user's
        // action.
        final Map user = (Map) message.getContentByKey("user");

        if (user == null) {
            isMyAction = false;
        } else {
            // The id goes through String.valueOf, so a non-string id is compared by its text form.
            // The role is compared ignoring case, and a missing role gives false.
            this.isMyAction =
                    String.valueOf(user.get("id")).equals(currentUserId) && user.get("role") != null && ((String) user.get("role")).equalsIgnoreCase(currentUserRole);
        }
    }

    public WarningMessageViewModel(Message message, boolean fromMe, boolean isMyAction) {
        super(message, fromMe);

        this.isMyAction = isMyAction;
    }

    private Map<String, Object> getUser() {
        return ((Map<String, Object>) mMessage.getContentByKey("user"));
    }

    public long getUserId() {
        // Returns -1 when the map has no "id" key. Otherwise the stored value must be a boxed Long
        // for the cast to succeed.
        return getUser().containsKey("id") ? (long) getUser().get("id") : -1L;
    }

    public String getUserName() {
        return getUser().containsKey("fullname") ? (String) getUser().get("fullname") : null;
    }

    public String getUserRole() {
        // The role is lowercased, so "Agent" is returned as "agent". Returns null when the key is
        // absent.
        return getUser().containsKey("role") ? ((String) getUser().get("role")).toLowerCase() : null;
    }

    @Override
    public int layoutFile() {
        return WarningMessageViewHolder.LAYOUT;
    }

    @Override
    public MessageViewModel copy() {
        // Passes the already-computed isMyAction, then copyParentFields carries over the base
        // class state.
        MessageViewModel messageViewModel = new WarningMessageViewModel(mMessage, mFromMe, isMyAction);
        copyParentFields(messageViewModel);
        return messageViewModel;
    }

    public boolean isMyAction() {
        return this.isMyAction;
    }

    public boolean isCashbackRejected() {
        // True only when the content "type" equals the literal exactly, with case mattering.
        return this.mMessage.getContentByKey("type").equals("cashback_rejected");
    }

    public boolean isCashbackApplicationRejected() {
        return this.mMessage.getContentByKey("type").equals("cashback_application_rejected");
    }

    public String getText() {
        return (String) this.mMessage.getContentByKey("message");
    }

    public String getMessageAgent() {
        return (String) this.mMessage.getContentByKey("message_agent");
    }

    @Override
    public String getType() {
        return "warning";
    }

    @Override
    public boolean moreSpacing() {
        return true;
    }
}
