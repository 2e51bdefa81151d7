/*
 * Logout payload whose device identifier comes either from the caller or from the RoboGuice
 * injector binding named deviceId.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import android.content.Context;

import com.bellavex.android.networking.request.Payload;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import roboguice.RoboGuice;

/**
 * Sent with fixed appName "Bellavex" and the device id under the field name "deviceIdentifier".
 */
public class LogoutPayloadBody implements Payload {

    private final String appName = "Bellavex";

    @Inject @Named("deviceId")
    private String deviceIdentifier;

    @SuppressWarnings("unused")
    public LogoutPayloadBody(Context context){
        // Fills deviceIdentifier from the context's injector binding named deviceId; without this
        // call the field would stay null.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    public LogoutPayloadBody(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }
}
