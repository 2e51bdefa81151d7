package com.bellavex.user.activity.vendor;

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
 * Job 12 (view a vendor's profile): the vendor screen opened with a vendor id, as search results
 * open it, loads the vendor from the backend stand-in and shows its name and its reviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class VendorDetailActivityTest {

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
    public void showsTheVendorAndItsReviews() {
        VendorDetailActivity screen = Screens.open(VendorDetailActivity.class, new Intent().putExtra("vendor_id", 1L));

        Screens.assertShows(screen, "Lumiere Photography");
        Screens.assertShows(screen, "Amazing photos");
    }
}
