/*
 * Holds one counter type string, which Gson sends under the JSON key type.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class ResetCounterPayload {

    @SuppressWarnings("unused")
    @SerializedName("type")
    private final String type;

    public ResetCounterPayload(String type) {
        this.type = type;
    }
}
