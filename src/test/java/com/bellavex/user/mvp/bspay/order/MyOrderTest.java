package com.bellavex.user.mvp.bspay.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 27 (my orders): Ana follows the Pay quotations link to her orders; on the Custom Orders tab
 * she sees the quotations vendors sent her, still unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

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
    public void listsHerQuotations() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity orders = Start.open("https://www.bellavex.example/pay/quotations");
        assertEquals(MyOrderActivity.class, orders.getClass());

        Start.tap(Shown.text(orders.getWindow().getDecorView(), "Custom Orders"));
        List<String> texts = Start.untilShown(orders, "Wedding Day Coverage");
        assertTrue(texts.toString(), texts.contains("Wedding Day Coverage"));
        assertTrue(texts.toString(), texts.contains("Unpaid"));
    }
}
