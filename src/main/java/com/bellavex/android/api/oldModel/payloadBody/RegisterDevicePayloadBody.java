/*
 * Device registration body that combines the caller's version, device id and push token with
 * values fixed in code or read from android.os.Build.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import android.os.Build;

import com.bellavex.android.networking.request.Payload;
import com.google.gson.annotations.SerializedName;

/**
 * JSON payload body for registering a device
 */
public class RegisterDevicePayloadBody implements Payload {

    @SerializedName("appName")       private final String appName = "Bellavex";
    /**
     * Boxed Integer filled from the int constructor argument through autoboxing, so it is never
     * null.
     */
    @SerializedName("appVersion")    private final Integer appVersion;
    @SerializedName("deviceIdentifier")
    private final String deviceIdentifier;
    @SerializedName("pushNotifToken")
    private final String pushNotificationToken;
    @SerializedName("osType")
    private final String osType = "android";
    /**
     * Build.VERSION.RELEASE here and Build.MODEL below are read when each instance is created,
     * giving the running device's OS version string and model name.
     */
    @SerializedName("osVersion")     private final String osVersion = Build.VERSION.RELEASE;
    @SerializedName("fcm")           private final boolean isFcm = true; // FCM is always enabled
    @SerializedName("phoneType")
    private final String phoneType = Build.MODEL;

    public RegisterDevicePayloadBody(final int appVersion, final String deviceIdentifier, final String pushNotificationToken) {
        this.appVersion = appVersion;
        this.deviceIdentifier = deviceIdentifier;
        this.pushNotificationToken = pushNotificationToken;
    }
}
