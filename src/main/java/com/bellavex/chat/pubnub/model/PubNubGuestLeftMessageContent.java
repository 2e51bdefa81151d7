/*
 * Same shape as the joined notice, for a guest leaving: a message and the guest id read from
 * guest_id.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubGuestLeftMessageContent extends PubNubMessageContent {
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
