/*
 * Read-only cashback notice content filled from JSON keys. Getters expose the cashback id, a plain
 * message, an agent message and the vendor as a nested object.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubCashbackMessageContent extends PubNubMessageContent {
    @SerializedName("cashback_id")
    private long cashbackId;

    private String message;

    @SerializedName("message_agent")
    private String messageAgent;

    private PubNubVendor vendor;

    public String getMessage() {
        return message;
    }

    public String getMessageAgent() {
        return messageAgent;
    }

    public long getCashbackId() {
        return cashbackId;
    }

    public PubNubVendor getVendor() {
        return vendor;
    }
}
