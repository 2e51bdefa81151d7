/*
 * Read-only event content with a status, a message, an agent message and a brief answer id, filled
 * from JSON and exposed by getters.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubEventMessageContent extends PubNubMessageContent {
    private String status;

    private String message;

    @SerializedName("message_agent")
    private String messageAgent;

    /**
     * Unlike the long brief_answer_id in the brief content, this one is typed as a String.
     */
    @SerializedName("brief_answer_id")
    private String briefAnswerId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageAgent() {
        return messageAgent;
    }

    public String getBriefAnswerId() {
        return briefAnswerId;
    }
}
