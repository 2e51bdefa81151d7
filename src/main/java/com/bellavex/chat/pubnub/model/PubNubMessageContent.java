/*
 * Base for every content type. It holds the message id and the id of the message before it, under
 * message_id and prev_message_id. Subclasses created through the no-argument constructor leave
 * both ids null.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public abstract class PubNubMessageContent {
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("prev_message_id")
    private String prevMessageId;

    public PubNubMessageContent() {
    }

    public PubNubMessageContent(String messageId, String prevMessageId) {
        this.prevMessageId = prevMessageId;
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPrevMessageId() {
        return prevMessageId;
    }
}
