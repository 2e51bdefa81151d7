/*
 * Stand-in for the MoEngage SDK's com.moengage.pushbase.MoEPushHelper (not served; MoEngage push
 * is not rebuilt). No MoEngage server sends pushes here, so no payload comes from it, and the
 * app's own push handling gets every message.
 */
package com.moengage.pushbase;

import android.content.Context;

import java.util.Map;

public class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return false;
    }

    public void handlePushPayload(Context context, Map<String, String> payload) {
    }
}
