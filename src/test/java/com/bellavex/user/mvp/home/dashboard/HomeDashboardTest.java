package com.bellavex.user.mvp.home.dashboard;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 7 (home dashboard): signed in, the main menu opens on the home tab, whose feed shows the
 * vendors of the categories Ana chose (Photography: Lumiere Photography).
 */
@RunWith(RobolectricTestRunner.class)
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
    public void homeTabShowsTheFeedOfChosenCategories() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        FragmentActivity menu = (FragmentActivity) Start.launch();
        boolean shows = Start.until(() -> shown(menu).contains("Lumiere Photography"));
        assertTrue(shown(menu).toString(), shows);
    }

    /** The texts of the home tab's feed, laid out as on a phone screen. */
    private static List<String> shown(FragmentActivity menu) {
        for (Fragment page : menu.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeDashboardFragment && page.getView() != null) {
                RecyclerView feed = page.getView().findViewById(R.id.recyclerViewHomeDahboard);
                feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                feed.layout(0, 0, 1080, 4000);
                return Start.texts(feed);
            }
        }
        return new ArrayList<>();
    }
}
