/*
 * Tells whether a chat message was sent by the current user, given that user's uuid, id and role.
 */
package com.bellavex.user.hilda.util;

import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.util.CurrentUserMessageFilter;

public class BSCurrentUserMessageFilter implements CurrentUserMessageFilter {

    private final String uuid;
    private final String userId;
    private final String userRole;

    public BSCurrentUserMessageFilter(String uuid, String userId, String userRole) {
        this.uuid = uuid;
        this.userId = userId;
        this.userRole = userRole;
    }

    /**
     * The uuid is compared exactly, and the role ignores case while the id does not. Role "Admin"
     * with the same id still matches a stored "admin". The message's sender fields are expected to
     * be non-null.
     */
    @Override
    public boolean isCurrentUserMessage(Message message) {
        // Matches by sender uuid, or by sender role and id
        return message.getSenderUuid().equals(uuid)
                || (message.getSenderRole().equalsIgnoreCase(userRole)
                && message.getSenderId().equals(userId));
    }

}
