package com.bellavex.user.mvp.home.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Job 7 (home dashboard): signed in, the main menu opens on the home tab. Scrolled through, its
 * feed shows the checklist teaser, the vendors of the categories Ana chose (Photography: Lumiere
 * Photography), the deals without an empty-state note (their Flash Sale counts down to an end
 * ahead), and from the feed's next page the upcoming events and the blog's stories.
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
    }
}
