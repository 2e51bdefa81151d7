/*
 * Warning content with the same fields as the info notice: a type, a message, an agent message and
 * a nested user.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubWarningMessageContent extends PubNubMessageContent {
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
