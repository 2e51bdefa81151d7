package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.ktx.utility.BellavexDeepLinkRouteKt;
import com.bellavex.user.utils.utm.Utm;
import com.bellavex.user.utils.utm.UtmData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Open a deep link: after a first start has fetched the link routes, a tapped web link to
 * a vendor reaches DeepLinkDispatcherActivity through the manifest's filter and opens that vendor's
 * page, keeping the link's UTM values for later API calls. A link to an event without a vendor
 * (Jakarta Wedding Expo) opens it in full: its dates, times and RSVP show.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkDispatcherActivityTest {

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
    public void tappedVendorLinkOpensTheVendorAndKeepsItsUtm() throws InterruptedException {
        Start.launch();
        // the first screen fetches the link routes from the frontend
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("defaultPreferences", Context.MODE_PRIVATE);
        for (int i = 0; i < 200 && !preferences.contains(BellavexDeepLinkRouteKt.KEY_TIMESTAMP); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        Activity screen = Start.open("https://www.bellavex.example/vendors/lumiere-photography"
                + "?utm_source=instagram&utm_campaign=spring-fair&utm_medium=social");

        assertEquals(VendorDetailActivity.class, screen.getClass());
        assertEquals("lumiere-photography", screen.getIntent().getData().getLastPathSegment());
        UtmData utm = Utm.Companion.getUtm(RuntimeEnvironment.getApplication());
        assertEquals("instagram", utm.getUtmSource());
        assertEquals("spring-fair", utm.getUtmCampaign());
        assertEquals("social", utm.getUtmMedium());

        Activity event = Start.open("https://www.bellavex.example/events/jakarta-wedding-expo");
        assertEquals(EventDetailActivity.class, event.getClass());
        List<String> texts = Start.untilShown(event, "10.00 AM - 08.00 PM");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("14 February 2030 - 16 February 2030")));
        assertTrue(event.findViewById(R.id.event_rsvp_button).isShown());
    }
}
