package com.bellavex.user.mvp.home.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Home dashboard: signed in, the main menu opens on the home tab, the first time with its
 * tutorial, whose three steps Next leads through (the vendor discovery under the wedding teasers'
 * row, the first category's row, its ⋯). Scrolled through, its
 * feed shows the checklist teaser, the vendors of the categories Ana chose (Photography: Lumiere
 * Photography), the deals without an empty-state note (their Flash Sale counts down to an end
 * ahead), and from the feed's next page the upcoming events and the blog's stories. The Venue row's
 * filter opens its budget and country sheets, neither with an Apply; its filter with a budget and
 * a location (⋯ → Budget → $$$, Location → Indonesia → Jakarta → Apply) then shows its vendors
 * of that budget there and in Bandung, as its subtitle says: Grand Aula Venue. The expo's card
 * opens the event (it has no vendor) in full: its times and RSVP show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class HomeDashboardTest {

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
    public void homeFeedShowsTeasersChosenCategoriesAndNextPage() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity menu = Start.launch();
        for (String[] step : new String[][] {{"Discover Vendors", "Next"}, {"Get Inspired", "Next"}, {"Chat and Book", "Got it"}}) {
            assertTrue(step[0], Start.untilShown(menu, step[0]).contains(step[0])); // the first sign-in's tutorial
            Shown.tapText(menu, step[1]);
        }
        RecyclerView feed = menu.findViewById(R.id.recyclerViewHomeDahboard);
        Set<String> seen = new LinkedHashSet<>();
        int[] row = {0};
        boolean all = Start.until(() -> {
            // scrolled down as a user does, row after row (and again from the top), noting what shows
            seen.addAll(Start.texts(feed));
            feed.scrollToPosition(row[0]++ % Math.max(1, feed.getAdapter().getItemCount()));
            return seen.contains("Jakarta Wedding Expo") && seen.contains("Gown Trends This Year");
        });
        assertTrue(seen.toString(), all);
        assertTrue(seen.toString(), seen.contains("Wedding Checklist"));
        assertTrue(seen.toString(), seen.contains("Lumiere Photography"));
        assertTrue(seen.toString(), seen.contains("Prewedding Golden Hour Session"));
        assertFalse(seen.toString(), seen.contains("No deals are available right now."));
        int flash = Shown.row(feed, "Flash Sale");
        TextView days = feed.findViewHolderForAdapterPosition(flash).itemView.findViewById(R.id.textViewDay);
        assertTrue(Start.until(() -> days.getText().length() > 0));
        assertTrue(days.getText().toString(), Long.parseLong(days.getText().toString()) >= 0);

        View more = feed.findViewHolderForAdapterPosition(Shown.row(feed, "Venue in Bandung")).itemView.findViewById(R.id.imageViewMore);
        Start.tap(more);
        // the budget and country sheets show no Apply, which takes no tap there
        Start.tap(inSheet("Budget"));
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.buttonApply) != null));
        View budget = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull(Shown.text(budget, "Apply"));
        Start.tap(inSheet("$$$"));
        Start.tap(inSheet("Location"));
        assertNull(Shown.text(inSheet("Indonesia").getRootView(), "Apply"));
        Start.tap(inSheet("Indonesia"));
        Start.tap(inSheet("Jakarta"));
        Start.tap(inSheet("Apply"));
        Start.tap(inSheet("Apply filter"));
        int venue = Shown.row(feed, "Venue in Jakarta & Bandung");
        assertTrue(Start.until(() -> Shown.texts(feed, venue).containsAll(List.of("Grand Aula Venue", "Vendors with Premium budget"))));

        Start.tap(Shown.text(feed.findViewHolderForAdapterPosition(Shown.row(feed, "Jakarta Wedding Expo")).itemView, "Jakarta Wedding Expo"));
        Activity event = Start.follow(menu);
        List<String> texts = Start.untilShown(event, "10.00 AM - 08.00 PM");
        assertTrue(texts.toString(), texts.contains("10.00 AM - 08.00 PM") && event.findViewById(R.id.event_rsvp_button).isShown());
    }

    /** The text once the sheet shown last has it, the sheet dragged fully open as a user does. */
    private static View inSheet(String text) {
        View[] found = {null};
        assertTrue(text, Start.until(() -> ShadowDialog.getLatestDialog() != null
                && (found[0] = Shown.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null));
        BottomSheetBehavior.from(found[0].getRootView().findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        return found[0];
    }
}
