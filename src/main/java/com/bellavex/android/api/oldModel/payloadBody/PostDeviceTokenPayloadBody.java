/*
 * Carries a push token, device token, device id and app version code, with fcm fixed to true and
 * an optional session id sent under bs_token.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class PostDeviceTokenPayloadBody {

    /**
     * Constant final field, so every instance serializes fcm as true.
     */
    @SerializedName("fcm")
    private final boolean isFcm = true;

    @SerializedName("token")
    private final String token;

    @SerializedName("device_token")
    private final String deviceToken;

    @SerializedName("device_id")
    private final String deviceId;

    /**
     * This is the only non-final field; the four-argument constructor leaves it null.
     */
    @SerializedName("bs_token")
    private String sessionId;

    @SerializedName("app_version_code")
    private final int appVersionCode;

    /**
     * Sets every field except sessionId.
     */
    public PostDeviceTokenPayloadBody(String token, String deviceToken, String deviceId, int appVersionCode){
        this.token = token;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.appVersionCode = appVersionCode;
    }

    public PostDeviceTokenPayloadBody(String token, String deviceToken, String deviceId, int appVersionCode, String sessionId) {
        this.token = token;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.appVersionCode = appVersionCode;
        this.sessionId = sessionId;
    }
}
