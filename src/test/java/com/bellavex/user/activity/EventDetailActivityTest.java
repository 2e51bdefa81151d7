package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.deeplinking.Router;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Events: signed in, Ana opens the events list from its link, which takes the screen
 * below the tabs, and taps the Jakarta Wedding Expo; the event screen shows it; she registers for free, with her name, email, phone
 * and a visiting day and time chosen in the form's spinners, and the thank-you screen lists her
 * email. When the servers have stopped before any country was looked up, the list ends its loading
 * row once the lookup fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class EventDetailActivityTest {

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
    public void eventFromTheListIsShownAndRegisteredFor() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity menu = Start.open("https://www.bellavex.example/events");
        View pages = menu.findViewById(R.id.home_view_pager); // the list takes the screen below the tabs
        assertTrue(pages.getHeight() + " of " + pages.getRootView().getHeight(), pages.getHeight() > pages.getRootView().getHeight() / 2);
        Shown.tapText(menu, "Jakarta Wedding Expo");
        Activity event = Start.follow(menu);
        assertEquals(EventDetailActivity.class, event.getClass());
        List<String> texts = Start.untilShown(event, "Jakarta Wedding Expo");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Two days of vendors, talks and deals.")));

        Start.tap(event.findViewById(R.id.buttonRSVP));
        Activity form = Start.follow(event);
        ((TextView) form.findViewById(R.id.guest_name)).setText("Ana Putri");
        ((TextView) form.findViewById(R.id.guest_email)).setText("ana@example.com");
        ((TextView) form.findViewById(R.id.guest_phone)).setText("08123456789");
        ((Spinner) form.findViewById(R.id.visit_date_spinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.visit_time_spinner)).setSelection(2);
        assertTrue(Start.until(() -> form.findViewById(R.id.action_submit).isEnabled()));
        Start.tap(form.findViewById(R.id.action_submit));
        Activity thanks = Start.follow(form);
        assertEquals(FreeEventRegistrationThankYouActivity.class, thanks.getClass());
        texts = Start.texts(thanks.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("ana@example.com")));
    }

    @Test
    public void failedCountryLookupEndsTheLoadingRow() throws Exception {
        Start.launch(); // a first run, not signed in: no country has been looked up yet
        String link = "https://www.bellavex.example/events";
        assertTrue(Start.until(() -> { // the first screen fetches the link routes
            try {
                return Router.sharedRouter().paramsForUrl(link) != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        }));

        // the servers stop: the app still calls their addresses, which refuse the country lookup
        Start.takeDown(servers);
        try {
            Activity menu = Start.open(link);
            RecyclerView events = menu.findViewById(R.id.events_recycler_view);
            assertTrue("loading row after a failed lookup", Start.until(() -> events.getAdapter().getItemCount() == 0));
        } finally {
            servers = StubServers.start(0, 0);
        }
    }
}
