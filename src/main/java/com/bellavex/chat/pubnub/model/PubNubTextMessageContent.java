/*
 * Plain text chat content: the base ids plus the message text, written under the key held in
 * MESSAGE.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubTextMessageContent extends PubNubMessageContent {
    public static final String MESSAGE = "message";

    @SerializedName(MESSAGE)
    private final String message;

    public PubNubTextMessageContent(String messageId, String prevMessageId, String message) {
        super(messageId, prevMessageId);
        this.message = message;
    }
}
