package com.bellavex.android.api.microservices.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.EventDetailActivity;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.bellavex.user.library.popup.implementation.ConfigurablePopUp;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Server-driven pop-ups: signed in, Dewi's main menu shows her server pop-up (Fitri has it too; the other users closed theirs before) and the home
 * page's campaign pop-up. The server pop-up's button opens the event it names; the campaign
 * pop-up's button opens its promo page in the in-app browser, after which it is not offered
 * again; the server pop-up, shown again on the next start, is closed, and the server no longer
 * offers it either. Fitri's server pop-up shows its picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class CampaignPopupTest {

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
    public void popUpsOpenTheirTargetsAndClosedOnesAreNotOfferedAgain() throws Exception {
        Activity menu = Start.signIn(Start.launch(), "dewi@example.com", "dewi12345");
        Dialog server = shown(ConfigurablePopUp.class);
        Dialog campaign = shown(ConfigPopUp.class);
        assertTrue(Start.texts(server.getWindow().getDecorView()).contains("Jakarta Wedding Expo"));
        Start.tap(server.findViewById(R.id.button_send));
        Activity event = Start.follow(menu);
        assertEquals(EventDetailActivity.class, event.getClass());
        Start.untilShown(event, "Jakarta Wedding Expo");
        Start.tap(event.findViewById(R.id.backButton));
        Start.follow(event);

        Start.tap(campaign.findViewById(R.id.btnPopup));
        Activity promo = Start.follow(menu);
        assertEquals(InAppBrowserActivity.class, promo.getClass());
        assertTrue(promo.getIntent().getStringExtra("url"), promo.getIntent().getStringExtra("url").endsWith("/promo/wedding-fest"));

        Start.launch();
        Start.tap(shown(ConfigurablePopUp.class).findViewById(R.id.image_close));
        assertTrue(Start.until(() -> get("/v2/popups/self").contains("\"popups\":[]")));
        assertNull(get("/ms/campaign/api/v1/popups?platform=android&page_name=discovery")); // none: 404
    }

    @Test
    public void serverPopUpShowsItsPicture() {
        Start.signIn(Start.launch(), "fitri@example.com", "fitri12345");
        ImageView image = shown(ConfigurablePopUp.class).findViewById(R.id.image_content);
        // its picture comes from the image stand-in
        assertTrue(Start.until(() -> image.getDrawable() instanceof BitmapDrawable));
    }

    /** The pop-up of that kind once it shows. */
    private static Dialog shown(Class<? extends Dialog> kind) {
        Dialog[] found = new Dialog[1];
        assertTrue(kind.getSimpleName(), Start.until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (kind.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Dewi's answer from the backend stand-in; null when it has none (404). */
    private static String get(String path) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(servers.properties().get("bellavex.backend") + path).openConnection();
            get.setRequestProperty("Session-Id", servers.backend().sessionFor("dewi@example.com"));
            if (get.getResponseCode() == 404) {
                return null;
            }
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
