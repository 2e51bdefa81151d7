package com.bellavex.user.activity;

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
 * Job 13 (saved vendors): Ana's saved-vendor list shows the vendors she saved, from the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class MySavedVendorActivityTest {

    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        Screens.signIn(servers.backend().sessionFor("ana@example.com"));
    }

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void showsTheSavedVendors() {
        MySavedVendorActivity screen = Screens.open(MySavedVendorActivity.class, new Intent());

        Screens.assertShows(screen, "Lumiere Photography");
        Screens.assertShows(screen, "Grand Aula Venue");
    }
}
