/*
 * Immutable pair of a token and a channel string, serialized under the keys token and channel.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class UserAttachmentPayloadBody {


    @SerializedName("token")
    private final String token;


    @SerializedName("channel")
    private final String channel;

    public UserAttachmentPayloadBody(String token, String channel){
        this.token = token;
        this.channel = channel;
    }
}
