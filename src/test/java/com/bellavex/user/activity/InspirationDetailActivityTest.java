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
 * Job 18 (inspiration detail): a saved inspiration opened from the stream (its id as the stream
 * hands it over) shows its description and its comments from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class InspirationDetailActivityTest {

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
    public void showsTheInspirationAndItsComments() {
        InspirationDetailActivity screen = Screens.open(InspirationDetailActivity.class,
                new Intent().putExtra("inspiration id", 2L));

        Screens.assertShows(screen, "Love this shot");
        Screens.assertShows(screen, "Gorgeous!");
    }
}
