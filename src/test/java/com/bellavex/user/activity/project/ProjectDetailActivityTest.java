package com.bellavex.user.activity.project;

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
 * Job 16 (project detail): a vendor's project opened from the vendor's portfolio (vendor and
 * project ids) is loaded from the backend stand-in and shows its name and its comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class ProjectDetailActivityTest {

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
    public void showsTheProject() {
        ProjectDetailActivity screen = Screens.open(ProjectDetailActivity.class,
                new Intent().putExtra("vendor_id", 1L).putExtra("project id", 1L));

        Screens.assertShows(screen, "Ana and Raka in Kemang");
    }
}
