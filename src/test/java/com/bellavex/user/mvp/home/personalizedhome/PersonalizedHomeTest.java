/*
 * Tests home personalisation. After signing in, the test scrolls the home feed until the discovery
 * row's more icon is present, taps it to open the category picker, and toggles categories, with
 * the Next button's enabled state checked along the way. It then taps Next and reads the saved
 * choice back over HTTP. The tap helper scrolls the picker's list one row at a time to find a
 * checkbox by its text. The chosen helper queries the categories endpoint with the user's session
 * header and collects the names marked as selected.
 */
package com.bellavex.user.mvp.home.personalizedhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeSet;

/**
 * Personalise home: signed in, Ana opens the category picker from the home tab's
 * discovery row; Next needs at least three categories; she swaps Venue for Catering and Bridal,
 * and the backend stand-in holds her new choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class PersonalizedHomeTest {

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
    public void needsThreeCategoriesAndSavesTheChoice() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity menu = Start.launch();
        RecyclerView feed = menu.findViewById(R.id.recyclerViewHomeDahboard);
        int[] row = {0};
        // The lambda returns true once any bound row contains the more icon; otherwise it scrolls
        // one position further and returns false for another check.
        assertTrue(Start.until(() -> { // scrolled down to the discovery row
            if (feed.findViewById(R.id.imageViewMore) != null) {
                return true;
            }
            // The int[] holder lets the lambda advance the position. The modulo wraps back to the
            // top, so with 5 items the positions go 0 to 4 and then 0 again, and Math.max(1, ...)
            // avoids a modulo by zero while the adapter is still empty.
            feed.scrollToPosition(row[0]++ % Math.max(1, feed.getAdapter().getItemCount()));
            return false;
        }));
        Start.tap(feed.findViewById(R.id.imageViewMore));
        Activity picker = Start.follow(menu);
        assertEquals(PersonalizedHomeActivity.class, picker.getClass());
        View next = picker.findViewById(R.id.buttonNext);
        // Next starts enabled because the starting choice already meets the minimum.
        assertTrue(next.isEnabled());

        tap(picker, "Venue");
        // The expected final set shows a starting choice of Photography, Decoration and Venue;
        // unticking Venue leaves 2, which disables Next, and adding two more gives 4, which
        // enables it again.
        assertFalse(next.isEnabled());
        tap(picker, "Catering");
        tap(picker, "Bridal");
        assertTrue(next.isEnabled());
        Start.tap(next);
        // Next closes the picker and returns to the same menu activity.
        assertSame(menu, Start.follow(picker));
        // The comparison is by content, so the TreeSet's sorted order does not matter.
        assertEquals(Set.of("Photography", "Decoration", "Catering", "Bridal"), chosen());
    }

    /** Taps the category's check box, scrolling the list to it as a user does. */
    private static void tap(Activity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.recyclerViewCategories);
        // Rows are searched only after the list is shown and the adapter holds at least one item.
        assertTrue(Start.until(() -> list.isShown() && list.getAdapter().getItemCount() > 0));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The lambda needs an effectively final copy of i.
            int row = i;
            list.scrollToPosition(row);
            // A row that is off screen has no view holder until the scroll is laid out, so the
            // holder is checked through Start.until before it is used.
            assertTrue(Start.until(() -> list.findViewHolderForAdapterPosition(row) != null));
            TextView box = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.categoryCheckbox);
            // contentEquals compares against the checkbox's CharSequence text without converting
            // it to a String.
            if (name.contentEquals(box.getText())) {
                Start.tap(box);
                return;
            }
        }
        // Reached only when no row in the whole adapter matches the name.
        throw new AssertionError("no category " + name);
    }

    /** The names of Ana's chosen categories, as the backend stand-in holds them. */
    private static Set<String> chosen() throws Exception {
        // The base address comes from the servers' properties, so the request goes to whatever
        // address this run's servers report.
        HttpURLConnection get = (HttpURLConnection) new URL(servers.properties().get("bellavex.backend")
                + "/ms/feeds/api/v1/categories").openConnection();
        // The session id for the user, taken from the backend, selects whose categories come back.
        get.setRequestProperty("Session-Id", servers.backend().sessionFor("ana@example.com"));
        Set<String> names = new TreeSet<>();
        // The response is a JSON object holding a categories array; each entry has an is_selected
        // flag and a name.
        for (JsonElement c : JsonParser.parseReader(new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (category.get("is_selected").getAsBoolean()) {
                names.add(category.get("name").getAsString());
            }
        }
        // Names are returned sorted, and each appears at most once.
        return names;
    }
}
