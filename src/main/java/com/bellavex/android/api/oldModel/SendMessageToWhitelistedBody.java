/*
 * Request body that is built once and sent as JSON. Gson writes the four final fields under their
 * annotated names, and vendorIds becomes a JSON array of numbers. It has no getters.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

/**
 * A message sent to whitelisted vendors, with the sender's name and email.
 */
public class SendMessageToWhitelistedBody {

    @SerializedName("message") private final String message;
    @SerializedName("vendorIds") private final long[] vendorIds;
    @SerializedName("name") private final String name;
    @SerializedName("email") private final String email;

    public SendMessageToWhitelistedBody(String message, long[] vendorIds, String name, String email) {
        this.message = message;
        this.vendorIds = vendorIds;
        this.name = name;
        this.email = email;
    }
}
