package com.bellavex.user.mvp.home.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Job 7 (home dashboard): signed in, the main menu opens on the home tab. Scrolled through, its
 * feed shows the checklist teaser, the vendors of the categories Ana chose (Photography: Lumiere
 * Photography), the deals without an empty-state note, and from the feed's next page the upcoming
 * events and the blog's stories. The Photography section's filter opens its country sheet and,
 * back from it, its budget sheet, neither with an Apply.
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

        // the Photography section's filter: its country and budget sheets show no Apply, which takes no tap there
        View[] more = {null};
        assertTrue(Start.until(() -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView title = feed.getChildAt(i).findViewById(R.id.textViewTitle);
                if (title != null && title.getText().toString().startsWith("Photography")) {
                    more[0] = feed.getChildAt(i).findViewById(R.id.imageViewMore);
                    return more[0].isShown();
                }
            }
            feed.scrollToPosition(row[0]++ % feed.getAdapter().getItemCount());
            return false;
        }));
        Start.tap(more[0]);
        Start.tap(sheet(R.id.containerLocation).findViewById(R.id.containerLocation));
        View country = sheet(R.id.buttonApply);
        assertNotNull(Start.texts(country).toString(), Shown.text(country, "Country"));
        assertNull(Shown.text(country, "Apply"));
        Start.tap(country.findViewById(R.id.ivBack));
        Start.tap(sheet(R.id.containerBudget).findViewById(R.id.containerBudget));
        View budget = sheet(R.id.buttonApply);
        assertNotNull(Start.texts(budget).toString(), Shown.text(budget, "Budget"));
        assertNull(Shown.text(budget, "Apply"));
    }

    /** The sheet shown once the one holding the view comes (a progress dialog may show first). */
    private static View sheet(int holding) {
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(holding) != null));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
