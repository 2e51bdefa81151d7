/*
 * Holds one token string, which is serialized under the JSON key token.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class SyncMessagePayloadBody {
    @SerializedName("token")
    private final String token;

    public SyncMessagePayloadBody(String token){
        this.token = token;
    }
}
