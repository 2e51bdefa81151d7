/*
 * Receipt-status content that carries only the action string passed in. Its ids stay null from the
 * base constructor.
 */
package com.bellavex.chat.pubnub.model;

public class PubNubStatusMessageContent extends PubNubMessageContent {
    private static final String DELIVERED = "delivered";
    private static final String READ = "read";
    private final String action;

    public PubNubStatusMessageContent(String action) {
        this.action = action;
    }
}
