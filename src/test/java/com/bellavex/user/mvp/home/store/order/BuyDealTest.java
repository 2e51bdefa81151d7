package com.bellavex.user.mvp.home.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.picker.date.DatePickerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Buy a deal: on a deal's screen Ana taps "order now", raises the quantity with + in the
 * order sheet, picks a service date in the date picker (pay stays disabled until then) and pays; the
 * app opens the checkout page the backend returned in its browser. The payment stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BuyDealTest {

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
    public void ordersUpToTheCheckoutPage() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity deal = Start.open("https://www.bellavex.example/store/deals/prewedding-golden-hour");
        Start.untilShown(deal, "Prewedding Golden Hour Session");
        Start.until(deal.findViewById(R.id.buttonShare)::isShown); // order now, as share, waits for the whole page

        Dialog sheet = Shown.tapForDialog(deal.findViewById(R.id.buttonOrderNow));
        TextView quantity = sheet.findViewById(R.id.editTextQty);
        assertEquals("1", quantity.getText().toString());
        Start.tap(sheet.findViewById(R.id.buttonAdd));
        assertEquals("2", quantity.getText().toString());
        Start.tap(sheet.findViewById(R.id.buttonOrderNow));
        Activity order = Start.follow(deal);
        assertEquals(OrderNowActivity.class, order.getClass());
        Start.untilShown(order, "Prewedding Golden Hour Session");
        View pay = order.findViewById(R.id.buttonFullAction);
        assertFalse(pay.isEnabled());

        Start.tap(order.findViewById(R.id.editTextDate));
        Activity picker = Start.follow(order);
        assertEquals(DatePickerActivity.class, picker.getClass());
        Start.tap(Shown.text(picker.findViewById(R.id.calendar), "\u203A"));
        Start.tap(Shown.text(picker.findViewById(R.id.calendar), "15"));
        assertEquals(order, Start.follow(picker));
        Start.until(pay::isEnabled);

        Start.tap(pay);
        Activity browser = Start.follow(order);
        assertEquals(InAppBrowserActivity.class, browser.getClass());
        String page = shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.contains("/checkout/DL"));
    }
}
