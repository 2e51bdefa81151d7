/*
 * Provides entry points that build and send screen and click events, taking the source name and
 * extra parameters from GTMScreenDataProvider and GTMClickDataProvider. Each entry point logs the
 * collected parameters as JSON via Gson. Each also swallows exceptions from the providers or from
 * logging, so tracking does not break the calling screen.
 */
package com.bellavex.user.utils.tracker;

import android.content.Context;
import android.util.Log;

import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.google.gson.Gson;

public class GTMEventSender {
    public static void sendScreenEvent(Context context, GTMScreenDataProvider provider) {
        sendScreenEvent(context, provider, provider.getScreeNameTag());
    }

    public static void sendScreenEvent(Context context, GTMScreenDataProvider provider, ScreenNameTag screenName) {
        GTMEvent.EventBuilder builder = null;
        // The tag takes priority, and getScreenName is the fallback when no tag is given.
        if (screenName != null) {
            builder = new GTMEvent.EventBuilder(GTMEvent.GTMEventType.OPEN_SCREEN, screenName.getValue());
        } else {
            builder = new GTMEvent.EventBuilder(GTMEvent.GTMEventType.OPEN_SCREEN, provider.getScreenName());
        }

        // If fillScreenEventParam throws, builder keeps the unfilled instance, and the event is
        // still sent with only the source name.
        try {
            builder = provider.fillScreenEventParam(builder);
            Log.d("GTM Screen", screenName.getValue());
            Log.d("GTM Params", new Gson().toJson(builder.getParamsMap()));
        } catch (Exception e) {
            // Analytics failed, dont interrupt consumer
        }
        builder.buildEvent().sendEvent(context);
    }

    public static void sendClickEvent(Context context, ButtonNameTag buttonName, GTMScreenDataProvider provider, GTMClickDataProvider clickDataProvider) {
        sendClickEvent(context, buttonName, provider.getScreeNameTag(), clickDataProvider);
    }

    public static void sendClickEvent(Context context, ButtonNameTag buttonNameTag, ScreenNameTag screenNameTag, GTMClickDataProvider clickDataProvider) {
        // Without a screen tag, no click event is built at all.
        if (screenNameTag != null) {
            // The source joins both tags: for example, button Save on screen Home gives
            // "Save-Home", which then prefixes every extra parameter key.
            String buttonName = buttonNameTag.getValue() + "-" + screenNameTag.getValue();
            GTMEvent.EventBuilder builder = new GTMEvent.EventBuilder(GTMEvent.GTMEventType.CLICK, buttonName);
            try {
                builder = clickDataProvider.fillClickEventParam(builder);
                builder.addParam(GTMEventParamKey.SCREEN_NAME, screenNameTag.getValue());
                Log.d("GTN params", "sendClickEvent: ");
                Log.d("GTM Button", buttonNameTag.getValue());
                Log.d("GTM Screen", screenNameTag.getValue());
                Log.d("GTM Params", new Gson().toJson(builder.getParamsMap()));
            } catch (Exception e) {
                // Analytics failed, dont interrupt consumer
            }
            builder.buildEvent().sendEvent(context);
        }
    }
}
