/*
 * Stand-in for the MoEngage SDK's com.moengage.push.PushManager (not served; MoEngage push is not
 * rebuilt): takes the device's push token and sends it nowhere.
 */
package com.moengage.push;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void refreshToken(Context context, String token) {
    }
}
