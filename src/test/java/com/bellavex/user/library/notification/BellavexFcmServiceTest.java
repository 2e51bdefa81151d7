package com.bellavex.user.library.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.Start;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Push notifications: for signed-in Ana, the messaging service registers a new FCM token
 * with the backend, shows a vendor push received through the messaging SDK, and tapping it opens
 * that vendor's page; a guest or a push without a body gets nothing shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BellavexFcmServiceTest {

    private static final String TEXT = "Lumiere Photography has a new offer for you";

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void registersTheTokenAndATappedVendorPushOpensTheVendor() throws Exception {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        BellavexFcmService fcm = Robolectric.buildService(BellavexFcmService.class).create().get();

        fcm.onNewToken("fcm-token-ana");
        for (int i = 0; i < 200 && !registered("fcm-token-ana"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(registered("fcm-token-ana"));

        Bundle data = new Bundle();
        data.putString("title", "Lumiere Photography");
        data.putString("message", TEXT);
        data.putString("body", "{\"type\":\"VENDOR_DETAIL\",\"target_id\":\"1\"}");
        deliver(fcm, data);

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (TEXT.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                shown = n;
            }
        }
        assertTrue(shadowOf(manager).getAllNotifications().toString(), shown != null);

        shown.contentIntent.send();
        Activity opened = Start.follow(menu);
        assertEquals(VendorDetailActivity.class, opened.getClass());
        assertEquals(1L, opened.getIntent().getLongExtra("vendor_id", 0));
    }

    /** Nothing is shown to a guest, nor to a signed-in user for a push without a body. */
    @Test
    public void guestOrBodilessPushShowsNothing() {
        Activity onboarding = Start.launch();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Bundle data = new Bundle();
        data.putString("message", TEXT);
        data.putString("body", "{\"type\":\"VENDOR_DETAIL\",\"target_id\":\"1\"}");
        deliver(Robolectric.buildService(BellavexFcmService.class).create().get(), data);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Start.signIn(onboarding, "ana@example.com", "ana12345");
        data.putString("body", "");
        deliver(Robolectric.buildService(BellavexFcmService.class).create().get(), data);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    /** A data push as Google Play services hands it to the app's messaging service, through the SDK. */
    private static void deliver(BellavexFcmService fcm, Bundle data) {
        fcm.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data));
    }

    /** Whether the backend stand-in holds a device registered with this push token. */
    private static boolean registered(String token) {
        for (JsonObject device : servers.backend().records("devices")) {
            if (device.has("pushNotifToken") && !device.get("pushNotifToken").isJsonNull()
                    && token.equals(device.get("pushNotifToken").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
