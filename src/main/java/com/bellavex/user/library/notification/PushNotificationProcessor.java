/*
 * Chooses how a push notification is finished by matching its JSON "type" against methods on the
 * injected PushNotificationRoute that carry @NotificationRoute. getNotificationBuilder parses the
 * body, attaches the raw payload and dispatches by reflection to the matching method, or to the
 * default builder that opens MainMenuActivity. getNotificationId uses the same lookup to give a
 * fixed id per route or a time-based one.
 */
package com.bellavex.user.library.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.Inject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import roboguice.RoboGuice;

import timber.log.Timber;

public class PushNotificationProcessor {

    @Inject
    PushNotificationRoute pushNotificationRoute;

    @Inject
    Context context;

    public PushNotificationProcessor(Context context) {
        // Injects the route and the Context field; the context passed in is used only to find the
        // injector.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    /**
     * Route methods are matched in the order getDeclaredMethods returns them, which Java leaves
     * unspecified, so a type listed on two methods has no fixed winner. The match ignores case,
     * and a null body goes straight to the default.
     */
    protected NotificationCompat.Builder searchMatchingMethod(NotificationCompat.Builder builder,
                                                              String message,
                                                              PushNotificationBody pushNotificationBody,
                                                              String pnCampaign) {
        if (pushNotificationBody != null) {
            for (Method method : pushNotificationRoute.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(NotificationRoute.class)) {
                    NotificationRoute notNotificationRoute = method.getAnnotation(NotificationRoute.class);
                    if (notNotificationRoute != null) {
                        String[] notificationTypes = notNotificationRoute.type();
                        for (String notificationType : notificationTypes) {
                            if (notificationType.equalsIgnoreCase(pushNotificationBody.getType())) {
                                // A route method must accept (Builder, String,
                                // PushNotificationBody, String) and return a Builder, or the
                                // reflective call fails.
                                return invokeMethod(method, builder, message, pushNotificationBody, pnCampaign);
                            }
                        }
                    }
                }
            }
        }

        return defaultNotificationBuilder(builder, message, pushNotificationBody, pnCampaign);
    }

    /**
     * The lookup is the same as in searchMatchingMethod. Without a match, or for null or empty
     * JSON (which Gson parses to null), the id is the current time in seconds cast to int, so two
     * pushes within the same second share an id.
     */
    public int getNotificationId(String pushNotificationJsonBody) {
        Gson gson = new GsonBuilder().create();
        PushNotificationBody pushNotificationBody = gson.fromJson(pushNotificationJsonBody, PushNotificationBody.class);
        if(pushNotificationBody != null) {
            for (Method method : pushNotificationRoute.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(NotificationRoute.class)) {
                    NotificationRoute notNotificationRoute = method.getAnnotation(NotificationRoute.class);

                    if (notNotificationRoute != null) {
                        String[] notificationTypes = notNotificationRoute.type();

                        for (String notificationType : notificationTypes) {
                            if (notificationType.equalsIgnoreCase(pushNotificationBody.getType())) {
                                return notNotificationRoute.id() == -1
                                        ? (int) (System.currentTimeMillis() / 1000L)
                                        : notNotificationRoute.id();
                            }
                        }
                    }
                }
            }
        }
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * Parses the body JSON and attaches the raw payload map, so that route methods can read keys
     * that are not in the body model.
     */
    public NotificationCompat.Builder getNotificationBuilder(NotificationCompat.Builder builder,
                                                             String message,
                                                             String pushNotificationBody,
                                                             Map<String, String> pushNotificationData,
                                                             String pnCampaign) {
        Gson gson = new GsonBuilder().create();
        PushNotificationBody body = gson.fromJson(pushNotificationBody, PushNotificationBody.class);
        if (body != null) {
            body.setPushNotificationData(pushNotificationData);
        }
        return searchMatchingMethod(builder, message, body, pnCampaign);
    }

    protected NotificationCompat.Builder invokeMethod(Method method,
                                                      NotificationCompat.Builder builder,
                                                      String message,
                                                      PushNotificationBody body, String pnCampaign) {
        try {
            // The route's return value is used as is; a route that returns null suppresses the
            // notification in the caller.
            return (NotificationCompat.Builder) method.invoke(pushNotificationRoute, builder, message, body, pnCampaign);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Timber.e(e);
        }

        // Reflection failures are logged and yield null, which the service treats as "do not
        // notify".
        return null;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every default notification share one
     * PendingIntent, so the pn_campaign extra is the one from the latest push. From Android 12
     * (API 31) an explicit mutability flag is required, hence FLAG_MUTABLE there.
     */
    protected PendingIntent defaultPendingIntent(PushNotificationBody pushNotificationBody, String pnCampaign) {
        Intent intent = new Intent(context, MainMenuActivity.class);
        intent.putExtra("pn_campaign", pnCampaign);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    protected NotificationCompat.Builder defaultNotificationBuilder(NotificationCompat.Builder builder,
                                                                    String message,
                                                                    PushNotificationBody pushNotificationBody,
                                                                    String pnCampaign) {
        // Sets the content intent, replaces the title with "Bellavex" and replaces any picture
        // style with big text.
        return builder.setContentIntent(defaultPendingIntent(pushNotificationBody, pnCampaign))
                .setContentTitle("Bellavex")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
    }
}
