/*
 * Info notice content carrying a type, a message, an agent message and a nested user. The type is
 * filled from JSON alongside the others.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubInfoMessageContent extends PubNubMessageContent {
    private String type;

    private String message;

    @SerializedName("message_agent")
    private String messageAgent;

    private PubNubUser user;

    public String getMessage() {
        return message;
    }

    public String getMessageAgent() {
        return messageAgent;
    }

    public PubNubUser getUser() {
        return user;
    }
}
