/*
 * Receives Firebase Cloud Messaging callbacks: it registers refreshed push tokens with two
 * backends and turns incoming data messages into system notifications. onCreate must run first,
 * because the RoboGuice-injected fields and the disposable container are used by every later
 * callback. For a message, onMessageReceived either hands the data to the MoEngage handler or,
 * when a user session exists and the payload has a "body", loads an optional image and calls
 * showNotification. showNotification handles chat delivery receipts, tracking, building and
 * routing the notification through PushNotificationProcessor, posting it, the badge count and
 * campaign analytics.
 */
package com.bellavex.user.library.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.oldModel.payloadBody.PostDeviceTokenPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.RegisterDevicePayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.utils.BadgeManager;
import com.bellavex.user.utils.InChatScreenInfo;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.utils.tracker.GTMScreenDataProvider;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.Inject;
import com.google.inject.Key;
import com.google.inject.name.Named;
import com.squareup.picasso.Picasso;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import roboguice.RoboGuice;
import roboguice.util.RoboContext;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BellavexFcmService extends FirebaseMessagingService implements RoboContext {

    /**
     * Device identifier sent in both registration calls; bound under the name "deviceId".
     */
    @Inject
    @Named("deviceId")
    String deviceIdentifier;

    /**
     * App version sent with the Bellavex device registration; the Hilda token payload uses
     * GlobalConfig.getVersionCode() instead.
     */
    @Inject
    @Named("versionCode")
    Integer appVersion;

    @Inject
    BellavexAnalytics bellavexAnalytics;

    @Inject
    UserSession userSession;

    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @Inject
    HildaApi hildaApi;

    @Inject
    InChatScreenInfo inChatScreenInfo;

    @Inject
    ChatServiceProvider chatServiceProvider;

    @Inject
    BadgeManager badgeManager;

    @Inject
    ChatStorage chatStorage;

    /**
     * Backing map that getScopedObjectMap hands to RoboGuice for objects scoped to this service.
     */
    protected HashMap<Key<?>, Object> scopedObjects = new HashMap<>();

    /**
     * Holds the image-loading subscriptions started in onMessageReceived so that onDestroy can
     * dispose of them.
     */
    private CompositeDisposable disposables;

    /**
     * Injection happens after super.onCreate and before any message or token callback, which read
     * the injected fields.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Perform RoboGuice injection
        RoboGuice.getInjector(this).injectMembersWithoutViews(this);

        // Prepare helper objects
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Clearing disposes image loads still in progress, so their notifications are never shown.
     */
    @Override
    public void onDestroy() {
        // Clear all existent disposables
        if (disposables != null) {
            disposables.clear();
        }

        // Continue with Super's disposal of resources
        super.onDestroy();
    }

    /**
     * The token is stored for chat, given to analytics and registered with the Bellavex API every
     * time; the Hilda registration is added only for a logged-in user who is approved or a Hilda
     * guest.
     */
    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);

        Timber.d("FCM token: %s", newToken);
        chatStorage.setPushNotificationToken(newToken);
        bellavexAnalytics.registerPushNotificationToken(newToken);
        registerDevice(newToken);

        if (userSession.isExists() && userSession.getBwcUser() != null) {
            PostDeviceTokenPayloadBody bodyRequest = null;

            // Approved users send their access token as well; guests use the shorter constructor.
            // Any other queue status leaves bodyRequest null, so no Hilda call is made.
            if (userSession.getBwcUser().getQueueStatus() == BwcUserModel.QueueStatus.APPROVE) {
                bodyRequest = new PostDeviceTokenPayloadBody(userSession.getBwcToken(), newToken,
                        deviceIdentifier, GlobalConfig.getVersionCode(), userSession.getAccessToken());
            } else if (userSession.isHildaGuest()) {
                bodyRequest = new PostDeviceTokenPayloadBody(userSession.getBwcToken(), newToken,
                        deviceIdentifier, GlobalConfig.getVersionCode());
            }

            if (bodyRequest != null) {
                registerDeviceHilda(bodyRequest);
            }
        }
    }

    /**
     * Fire-and-forget registration on the io scheduler; the result is ignored and failures are
     * only printed.
     */
    private void registerDevice(String deviceUdid) {
        ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).registerDevice(
                        new RegisterDevicePayloadBody(
                                appVersion,
                                deviceIdentifier,
                                deviceUdid)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Posts the token payload to Hilda in the same fire-and-forget way as registerDevice.
     */
    private void registerDeviceHilda(final PostDeviceTokenPayloadBody payloadBody) {
        hildaApi.postDeviceToken(payloadBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {

                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Messages recognised as MoEngage pushes are handled entirely by analytics and never reach
        // showNotification.
        if (bellavexAnalytics.isFromMoEngage(message.getData())) {
            bellavexAnalytics.handleMoEngagePushNotification(message.getData());
        } else {
            Map<String, String> payload = message.getData();
            String type = payload.get("type");
            String title = payload.get("title");
            String bodyText = payload.get("body");
            String body = payload.get("message");
            String photo = payload.get("content_image");

            // Without a session, or with an empty "body", the message is dropped. The "body" value
            // is the JSON that is later parsed as PushNotificationBody.
            if (userSession.isExists() && (!TextUtils.isEmpty(bodyText))) {
                if (TextUtils.isEmpty(photo)) {
                    showNotification(payload, type, title, bodyText, body, null);
                } else {
                    // The picture is fetched first and the notification is built only after the
                    // fetch succeeds or finally fails.
                    disposables.add(
                            getBitmap(photo)
                                    .retryWhen(errors -> errors
                                            .zipWith(Flowable.range(1, 3), (e, i) -> i)
                                            .flatMap(retryCount -> Flowable.timer(1, TimeUnit.SECONDS)))
                                    .subscribe(
                                            bitmap -> showNotification(payload, type, title, bodyText, body, bitmap),
                                            throwable -> {
                                                // When the image cannot be loaded, the notification
                                                // is still shown, only without the picture.
                                                Timber.e(throwable);
                                                showNotification(payload, type, title, bodyText, body, null);
                                            })
                    );
                }
            }
        }
    }

    /**
     * Order matters here: the chat delivery receipt is sent even when the notification is then
     * suppressed, and the badge and campaign steps run only after a notification was built and
     * posted.
     */
    private void showNotification(Map<String, String> payload,
                                  String type,
                                  String title,
                                  String bodyText,
                                  String body,
                                  Bitmap bitmap) {
        boolean isChatNotification = isChatNotification(type);
        if (isChatNotification) {
            sendMessageDelivered(payload);

            // A chat push for the channel currently open on screen is not shown, since the user is
            // already viewing it.
            if (isInChatScreen(payload)) {
                return;
            }
        }

        sendGTMTracking(bodyText, body);

        // Icon
        int resId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                R.mipmap.notification_white_icon : R.mipmap.ic_launcher_foreground;
        // The large icon always comes from the launcher foreground, whatever small icon was picked
        // above.
        Bitmap icon = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.mipmap.ic_launcher_foreground)).getBitmap();

        // The channel id is the app name string; the style, title and intent set here may be
        // replaced by the route that PushNotificationProcessor selects.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(resId)
                        .setLargeIcon(icon)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVibrate(new long[] { 0, 500 })
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title)
                        .setContentText(body)
                        .setChannelId(this.getString(R.string.app_name));

        if (bitmap != null) {
            notificationBuilder.setStyle(
                    new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .setSummaryText(body));
        } else {
            notificationBuilder.setStyle(
                    new NotificationCompat.BigTextStyle().bigText(body));
        }

        // When "body" is empty, a JSON text is built from loose payload keys so that routing still
        // has a type and target id.
        String notificationText = bodyText;
        if (TextUtils.isEmpty(notificationText)) {
            notificationText = getHildaNotificationText(payload);
        }

        Gson gson = new GsonBuilder().create();
        // Parsed again only to read pn_campaign for routing and analytics.
        PushNotificationBody pushNotificationBody = gson.fromJson(bodyText, PushNotificationBody.class);

        PushNotificationProcessor pushNotificationProcessor = new PushNotificationProcessor(this);
        // The processor picks a route by the JSON "type" and may return null when the route call
        // fails.
        notificationBuilder = pushNotificationProcessor.getNotificationBuilder(notificationBuilder, body, notificationText, payload, pushNotificationBody.getPnCampaign());

        // A null builder means nothing is posted, but the badge and campaign steps below still
        // run.
        if (notificationBuilder != null) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if(notificationManager != null){
                // The id comes from the route's fixed id or from the current time, so a fixed id
                // replaces the earlier notification of that type.
                notificationManager.notify(
                        pushNotificationProcessor.getNotificationId(bodyText),
                        notificationBuilder.build());
            }
        }

        // The badge is counted for each non-chat message that reaches this point.
        updateNotificationBadge(payload);

        if (pushNotificationBody.getPnCampaign() != null
                && !TextUtils.isEmpty(pushNotificationBody.getPnCampaign())) {
            // The receive event carries the current UTC time in ISO-8601 form from Joda's
            // toString.
            DateTime currentDateTime = DateTime.now(DateTimeZone.UTC);
            String formattedDateTime = currentDateTime.toString();
            bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseReceivePushNotification(
                    pushNotificationBody.getPnCampaign(), formattedDateTime));
        }
    }

    /**
     * Picasso's get() loads synchronously, on the thread that subscribes, which here is the one
     * that delivered onMessageReceived or the retry timer.
     */
    private Single<Bitmap> getBitmap(final String url) {
        return Single.create(emitter -> {
            try {
                if (TextUtils.isEmpty(url)) {
                    emitter.onError(new IllegalArgumentException("URL cannot be null or blank!"));
                }

                // Load and decode failures arrive as exceptions and are turned into errors by the
                // catch below.
                Bitmap bitmap = Picasso.get().load(url).get();
                if (bitmap != null) {
                    emitter.onSuccess(bitmap);
                } else {
                    emitter.onError(new NullPointerException("Bitmap can't be null"));
                }
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Chat messages never touch this badge. For other types a missing "notification" key counts as
     * true, and any value is read with Boolean.parseBoolean, so "TRUE" increments while "1" or
     * "yes" do not.
     */
    private void updateNotificationBadge(Map<String, String> payload) {
        String type = payload.get("type");

        if (!isChatNotification(type)) {
            boolean shouldIncrement = true;
            String badge = payload.get("notification");
            if (!TextUtils.isEmpty(badge)) {
                shouldIncrement = Boolean.parseBoolean(badge);
            }

            if (shouldIncrement) {
                badgeManager.updateNotificationBadge(1);
            }
        }
    }

    /**
     * The match is case-sensitive: "Chat" is not treated as a chat notification, and null or empty
     * is treated as non-chat.
     */
    private boolean isChatNotification(String type) {
        if (!TextUtils.isEmpty(type)) {
            return type.equals("chat") || type.equals("message");
        }

        return false;
    }

    /**
     * The "channel" value must be present and must match the chat screen that InChatScreenInfo
     * reports as open.
     */
    private boolean isInChatScreen(Map<String, String> payload) {
        String channel = payload.get("channel");
        return !TextUtils.isEmpty(channel) && inChatScreenInfo.isInChatScreen(channel);
    }

    /**
     * The receipt is sent only when a channel is present; subscribe_key is passed on as is, even
     * when it is missing.
     */
    private void sendMessageDelivered(Map<String, String> payload) {
        String channel = payload.get("channel");
        String subscribeKey = payload.get("subscribe_key");

        if (!TextUtils.isEmpty(channel)) {
            chatServiceProvider.get().sendDeliveredState(subscribeKey, channel);
        }
    }

    private String getHildaNotificationText(Map<String, String> payload) {
        PushNotificationBody pushNotificationBody = new PushNotificationBody();
        pushNotificationBody.setType(payload.get("type"));
        // The first non-null key among id, voucher_id, cashback_id and booking_id wins. For
        // example, id="" with voucher_id="7" stops at the empty id, so no target id is set.
        String targetIds = payload.get("id");
        if (targetIds == null) {
            targetIds = payload.get("voucher_id");
        }
        if (targetIds == null) {
            targetIds = payload.get("cashback_id");
        }
        if (targetIds == null) {
            targetIds = payload.get("booking_id");
        }

        if (!TextUtils.isEmpty(targetIds)) {
            pushNotificationBody.setTargetId(targetIds);
        }
        // Gson leaves out null fields, so for type "promo" and id "42" the result is
        // {"type":"promo","target_id":"42"}.
        return new Gson().toJson(pushNotificationBody);
    }

    /**
     * Sends a screen event tagged NOTIFICATION that describes the push.
     */
    private void sendGTMTracking(final String bodyText, final String body) {
        GTMEventSender.sendScreenEvent(this, new GTMScreenDataProvider() {
            @Override
            public ScreenNameTag getScreeNameTag() {
                return ScreenNameTag.NOTIFICATION;
            }

            @Override
            public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
                Gson gson = new GsonBuilder().create();
                // The body JSON is parsed again inside the provider. A non-numeric target id is
                // reported as "0", and a missing badge is reported as the text "null" by
                // String.valueOf.
                PushNotificationBody pushNotificationBody = gson.fromJson(bodyText, PushNotificationBody.class);
                return builder
                    .addParam(GTMEventParamKey.MESSAGE, body)
                    .addParam(GTMEventParamKey.TARGET_ID, String.valueOf(pushNotificationBody.getTargetIdAsLong()))
                    .addParam(GTMEventParamKey.TYPE, pushNotificationBody.getType())
                    .addParam(GTMEventParamKey.MESSAGE_BADGE, String.valueOf((pushNotificationBody.getMessageBadge())))
                    .addParam(GTMEventParamKey.NOTIF_BADGE, String.valueOf(pushNotificationBody.getNotificationBadge()));
            }

            @Override
            public String getScreenName() {
                // The screen event carries an empty screen name and relies on the NOTIFICATION
                // tag.
                return "";
            }
        });
    }

    /**
     * Required by RoboContext so that RoboGuice can keep per-context scoped instances for this
     * service.
     */
    @Override
    public Map<Key<?>, Object> getScopedObjectMap() {
        return scopedObjects;
    }
}
