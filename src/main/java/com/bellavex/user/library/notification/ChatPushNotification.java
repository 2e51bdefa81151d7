/*
 * Collects incoming chat lines for a grouped chat notification. It keeps only the latest MAX_LINES
 * messages for display but counts every message added since the last reset. Callers read the kept
 * lines, the total count and the distinct thread ids of the kept lines, and call reset to start
 * over.
 */
package com.bellavex.user.library.notification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatPushNotification {

    private List<Message> messages;
    private int messageCount;

    private static final int MAX_LINES = 7;

    public ChatPushNotification() {
        reset();
    }

    public void reset() {
        messages = new ArrayList<>();
        messageCount = 0;
    }

    /**
     * The oldest line is dropped once there are more than seven. After nine adds, the list holds
     * messages three to nine and messageCount is 9.
     */
    public void addMessage(String messageThreadId, String message) {
        messages.add(new Message(messageThreadId, message));

        if (messages.size() > MAX_LINES) {
            messages.remove(0);
        }

        messageCount++;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public int getMessageCount() {
        return messageCount;
    }

    /**
     * The ids come only from the kept lines, so threads whose messages were trimmed away are not
     * included; duplicates collapse.
     */
    public Set<String> getMessageThreadIds() {
        Set<String> ids = new HashSet<>();

        for (Message message : messages) {
            ids.add(message.getMessageThreadId());
        }

        return ids;
    }

    public static class Message {

        private final String messageThreadId;
        private final String content;

        public Message(String messageThreadId, String content) {
            this.messageThreadId = messageThreadId;
            // Null content is stored as an empty string, so getContent never returns null.
            this.content = content == null ? "" : content;
        }

        public String getContent() {
            return content;
        }

        public String getMessageThreadId() {
            return messageThreadId;
        }
    }
}
