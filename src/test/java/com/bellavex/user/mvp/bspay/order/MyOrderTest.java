package com.bellavex.user.mvp.bspay.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.view.View;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.bspay.paymentdetails.PaymentDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * My orders: Ana follows the Pay quotations link to her orders, whose tabs' lists reach
 * down to the screen's foot; her product order waiting
 * for payment shows the down payment it asks for, and a tap on it opens its checkout; on the Custom
 * Orders tab she sees the quotations vendors sent her, still unpaid. Once the test marks the order
 * paid, tapping it opens its payment's details, with the method it was paid with.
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
    public void listsHerOrdersAndQuotations() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity orders = Start.open("https://www.bellavex.example/pay/quotations");
        assertEquals(MyOrderActivity.class, orders.getClass());
        List<String> waiting = Start.untilShown(orders, "Order ID: TRX-DL0000000001");
        assertTrue(waiting.toString(), waiting.contains("Rp 2,160,000"));
        View pages = orders.findViewById(R.id.viewPager); // the tabs' lists reach down to the screen's foot
        int[] at = new int[2];
        pages.getLocationInWindow(at);
        assertEquals(pages.getRootView().getHeight(), at[1] + pages.getHeight());
        Shown.tapText(orders, "Order ID: TRX-DL0000000001");
        Activity checkout = Start.follow(orders);
        assertEquals(InAppBrowserActivity.class, checkout.getClass());
        String page = shadowOf((WebView) checkout.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/checkout/DL0000000001"));

        orders = Start.open("https://www.bellavex.example/pay/quotations");
        Shown.tapText(orders, "Custom Orders");
        List<String> texts = Start.untilShown(orders, "Wedding Day Coverage");
        assertTrue(texts.toString(), texts.contains("Wedding Day Coverage"));
        assertTrue(texts.toString(), texts.contains("Unpaid"));

        assertTrue(servers.backend().markPaid("DL0000000001"));
        Activity paid = Start.open("https://www.bellavex.example/pay/quotations");
        Shown.tapText(paid, "Order ID: TRX-DL0000000001");
        Activity details = Start.follow(paid);
        assertEquals(PaymentDetailActivity.class, details.getClass());
        Start.until(details.findViewById(R.id.payment_details_container)::isShown);
        List<String> shown = Start.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("IDR 2,160,000", "Credit card", "Lumiere Photography", "DL0000000001")));
    }
}
