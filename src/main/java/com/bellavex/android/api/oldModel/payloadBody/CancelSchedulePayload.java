package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

/**
 * Stops a quotation's scheduled charges, with the reason the user gave.
 */
public class CancelSchedulePayload {
    @SerializedName("reason")
    private final String reason;

    public CancelSchedulePayload(String reason) {
        this.reason = reason;
    }
}
