package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 21 (events): signed in, Ana taps an event link; it leads through the app's link dispatcher
 * to the event screen, which loads the event from the backend stand-in and shows its title and description.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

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
    public void eventLinkShowsTheEvent() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity screen = Start.open("https://www.bellavex.example/events/jakarta-wedding-expo");

        assertEquals(EventDetailActivity.class, screen.getClass());
        List<String> texts = Start.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Jakarta Wedding Expo"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Two days of vendors, talks and deals.")));
    }
}
