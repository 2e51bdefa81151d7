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
 * Job 21 (events): an event opened from the events list (its id) is loaded from the backend
 * stand-in and shows its title and description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class EventDetailActivityTest {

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
    public void showsTheEvent() {
        EventDetailActivity screen = Screens.open(EventDetailActivity.class,
                new Intent().putExtra(EventDetailActivity.EVENT_ID_KEY, 1L));

        Screens.assertShows(screen, "Jakarta Wedding Expo");
        Screens.assertShows(screen, "Two days of vendors, talks and deals.");
    }
}
