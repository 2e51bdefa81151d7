/*
 * Models an analytics event as a name plus a Bundle of string parameters, assembled through the
 * nested EventBuilder. Callers create a builder with an event type and a source name, add keyed
 * string values, then call buildEvent. buildEvent turns the map into Bundle entries whose keys are
 * prefixed with the source, so one parameter name can be reused across screens and buttons. The
 * event name comes from the type's label, "Screen" or "Click", and the source itself is stored
 * under ScreenName or ButtonName.
 */
package com.bellavex.user.utils.tracker;

import android.content.Context;
import android.os.Bundle;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Iterator;

public class GTMEvent {

    private String eventName;
    private Bundle eventParams;

    @Inject private UserSession mUserSession;
    @Inject private LocaleManager mLocaleManager;

    protected void setEventParams(Bundle eventParams) {
        this.eventParams = eventParams;
    }

    protected void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void sendEvent(Context context) {
    }

    private Bundle fillDefaultParams(Bundle params, Context c) {
        params.putString(GTMEventParamKey.LOGGED_IN_ACCOUNT_ID.getEventParamKey(), String.valueOf(mUserSession.getAccountId()));
        params.putString(GTMEventParamKey.LOGGED_IN_USER_ID.getEventParamKey(), String.valueOf(mUserSession.getUserId()));
        params.putString(GTMEventParamKey.LOGGED_IN_USER_SLUG.getEventParamKey(), mUserSession.getUserSlug());
        params.putString(GTMEventParamKey.LOGGED_IN_USER_COUNTRY.getEventParamKey(), mUserSession.getUserCountry());
        params.putString(GTMEventParamKey.LOGGED_IN_DISPLAY_NAME.getEventParamKey(), mUserSession.getDisplayName());
        params.putString(GTMEventParamKey.IS_VENDOR.getEventParamKey(), String.valueOf(mUserSession.isVendor()));
        params.putString(GTMEventParamKey.TRANSLATION_ID.getEventParamKey(), mLocaleManager.getCurrentLanguageISOCode());
        params.putString(GTMEventParamKey.LOCALIZATION_ID.getEventParamKey(), mLocaleManager.getUserLocation());
        return params;
    }

    /**
     * Collects parameters in a HashMap keyed by GTMEventParamKey, so adding the same key twice
     * keeps only the last value; map order does not matter because each key becomes a distinct
     * Bundle key.
     */
    public static class EventBuilder {
        GTMEventType mGTMEventType;
        String mEventSourceName;
        HashMap<GTMEventParamKey, String> paramsMap;

        public EventBuilder(GTMEventType eventType, String eventSource) {
            this.mGTMEventType = eventType;
            this.mEventSourceName = eventSource;
            this.paramsMap = new HashMap<>();
        }

        public EventBuilder addParam(GTMEventParamKey eventParamKey, String param) {
            paramsMap.put(eventParamKey, param);
            return this;
        }

        public GTMEvent buildEvent() {
            GTMEvent event = new GTMEvent();
            event.setEventName(mGTMEventType.getEventType());

            Bundle eventParams = buildEventParams();
            // Runs after buildEventParams, so for a screen event this ScreenName value replaces
            // any SCREEN_NAME added through addParam, while a click event keeps its SCREEN_NAME
            // param and also gets ButtonName.
            switch (mGTMEventType) {
                case OPEN_SCREEN:
                    eventParams.putString(GTMEventParamKey.SCREEN_NAME.getEventParamKey(), mEventSourceName);
                    break;
                case CLICK:
                    eventParams.putString(GTMEventParamKey.BUTTON_NAME.getEventParamKey(), mEventSourceName);
                    break;
            }
            event.setEventParams(eventParams);
            return event;
        }

        /**
         * Returns the field itself rather than a copy, so changes made through it reach the next
         * buildEvent.
         */
        public HashMap<GTMEventParamKey, String> getParamsMap() {
            return paramsMap;
        }

        private Bundle buildEventParams() {
            Bundle eventParams = new Bundle();
            Iterator<GTMEventParamKey> iter = paramsMap.keySet().iterator();
            while (iter.hasNext()) {
                GTMEventParamKey key = iter.next();
                // SCREEN_NAME keeps its plain key with no prefix, while every other key goes
                // through buildVariableName.
                if (key == GTMEventParamKey.SCREEN_NAME) {
                    eventParams.putString(key.getEventParamKey(), paramsMap.get(key));
                } else {
                    String valueName = buildVariableName(key);
                    eventParams.putString(valueName, paramsMap.get(key));
                }
            }
            return eventParams;
        }

        /**
         * Example: a screen event from source Home with VENDOR_ID gives "Screen-Home-VendorId"; a
         * click event from source "Save-Home" gives "Save-Home-VendorId".
         */
        private String buildVariableName(GTMEventParamKey key) {
            if (mGTMEventType == GTMEventType.OPEN_SCREEN) {
                return mGTMEventType.getEventType() + "-" + mEventSourceName + "-" + key.getEventParamKey();
            } else {
                return mEventSourceName + "-" + key.getEventParamKey();
            }
        }
    }

    public enum GTMEventType {
        OPEN_SCREEN("Screen"), CLICK("Click");

        String eventType;

        GTMEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getEventType() {
            return eventType;
        }
    }
}
