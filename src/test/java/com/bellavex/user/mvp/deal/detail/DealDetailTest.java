package com.bellavex.user.mvp.deal.detail;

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
 * Job 23 (view a deal): after the app's first start, a store deal link opens the deal's detail
 * screen, which loads the deal by its slug and shows its title.
 */
@RunWith(RobolectricTestRunner.class)
public class DealDetailTest {

    private static StubServers servers;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void showsTheDeal() {
        Start.launch();
        Activity deal = Start.open("https://www.bellavex.example/store/deals/all-in-garden-package");
        assertEquals(DealDetailActivity.class, deal.getClass());

        List<String> texts = Start.untilShown(deal, "All-in Garden Wedding Package");
        assertTrue(texts.toString(), texts.contains("All-in Garden Wedding Package"));
    }
}
