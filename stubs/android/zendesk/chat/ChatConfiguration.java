/*
 * Stand-in for Zendesk Chat's zendesk.chat.ChatConfiguration (not served): the chat settings
 * handed to MessagingActivity.
 */
package zendesk.chat;

import zendesk.messaging.Configuration;

public class ChatConfiguration implements Configuration {

    private ChatConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
