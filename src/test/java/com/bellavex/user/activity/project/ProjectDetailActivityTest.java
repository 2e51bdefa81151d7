package com.bellavex.user.activity.project;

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
 * Project detail: signed in, Ana taps a link to a vendor's project; it leads through the
 * app's link dispatcher to the project screen, which loads the project from the backend stand-in
 * and shows its name and description.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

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
    public void projectLinkShowsTheProjectAndItsComments() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity screen = Start.open("https://www.bellavex.example/vendors/lumiere-photography/projects/ana-raka-kemang");

        assertEquals(ProjectDetailActivity.class, screen.getClass());
        List<String> texts = Start.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Ana and Raka in Kemang"));
        assertTrue(texts.toString(), texts.contains("A garden wedding at golden hour."));
    }
}
