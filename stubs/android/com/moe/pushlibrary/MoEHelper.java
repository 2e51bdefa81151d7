/*
 * Stand-in for the MoEngage SDK's com.moe.pushlibrary.MoEHelper (not served; the MoEngage
 * analytics service is not rebuilt): takes the user's attributes and events and sends nothing.
 */
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;

public class MoEHelper {

    private static final MoEHelper INSTANCE = new MoEHelper();

    private MoEHelper() {
    }

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void setUserAttribute(String name, int value) {
    }

    public void setUserAttribute(String name, String value) {
    }

    public void trackEvent(String eventName, Properties properties) {
    }

    public void setAppStatus(AppStatus status) {
    }

    public void setUniqueId(String uniqueId) {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setFullName(String fullName) {
    }

    public void setEmail(String email) {
    }

    public void setNumber(String number) {
    }

    public void logoutUser() {
    }
}
