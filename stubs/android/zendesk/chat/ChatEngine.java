/*
 * Stand-in for Zendesk Chat's zendesk.chat.ChatEngine (not served): the chat engine that
 * MessagingActivity would talk through.
 */
package zendesk.chat;

import zendesk.messaging.Engine;

public class ChatEngine implements Engine {

    private ChatEngine() {
    }

    public static Engine engine() {
        return new ChatEngine();
    }
}
