/*
 * Content for a guest joining: a message and the guest id from the guest_id key, both exposed by
 * getters.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubGuestJoinedMessageContent extends PubNubMessageContent {
    private String message;

    @SerializedName("guest_id")
    private String guestId;

    public String getMessage() {
        return message;
    }

    public String getGuestId() {
        return guestId;
    }
}
