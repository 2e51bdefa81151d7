/*
 * Carries one device id, which Gson writes under the JSON key device_id.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class GuestSignOutPayloadBody {

    @SerializedName("device_id")
    private final String deviceId;

    public GuestSignOutPayloadBody(String deviceId){
        this.deviceId = deviceId;
    }
}
