package com.bellavex.user.activity.review;

import android.content.Intent;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.RoboUserApp;
import com.bellavex.user.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 14 (vendor reviews): a vendor's review list, opened as the vendor screen opens it, shows the
 * vendor's reviews from the backend stand-in, without signing in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class ReviewListActivityTest {

    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void showsTheVendorsReviews() {
        ReviewListActivity screen = Screens.open(ReviewListActivity.class, new Intent()
                .putExtra("vendor_id", 1L)
                .putExtra("vendorSlug", "lumiere-photography")
                .putExtra("vendor name", "Lumiere Photography"));

        Screens.assertShows(screen, "Amazing photos");
        Screens.assertShows(screen, "Friendly and on time");
    }
}
