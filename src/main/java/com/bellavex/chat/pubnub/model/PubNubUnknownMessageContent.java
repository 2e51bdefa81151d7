/*
 * Fallback content that carries only the message id and the previous-message id.
 */
package com.bellavex.chat.pubnub.model;

public class PubNubUnknownMessageContent extends PubNubMessageContent {
    public PubNubUnknownMessageContent(String messageId, String prevMessageId) {
        super(messageId, prevMessageId);
    }
}
