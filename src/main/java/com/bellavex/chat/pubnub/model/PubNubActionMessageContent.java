/*
 * Typing-indicator content whose action is always "start_typing". Its message ids stay null
 * because the base no-argument constructor is used.
 */
package com.bellavex.chat.pubnub.model;

public class PubNubActionMessageContent extends PubNubMessageContent {
    private final String action;

    public PubNubActionMessageContent() {
        this.action = "start_typing";
    }
}
