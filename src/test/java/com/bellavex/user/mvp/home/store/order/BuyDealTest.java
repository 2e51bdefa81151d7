package com.bellavex.user.mvp.home.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.deal.detail.DealDetailActivity;
import com.bellavex.user.mvp.deal.detail.view.DealOrderBottomFragment;
import com.bellavex.user.mvp.picker.date.DatePickerActivity;

import org.joda.time.LocalDate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 24 (buy a deal): on a deal's screen Ana taps "order now", confirms the quantity in the order
 * sheet, picks a service date on the order screen (pay stays disabled until then) and pays; the
 * app opens the checkout page the backend returned in its browser. The payment stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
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

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        Start.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void ordersUpToTheCheckoutPage() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        FragmentActivity deal = (FragmentActivity) Start.open("https://www.bellavex.example/store/deals/prewedding-golden-hour");
        assertEquals(DealDetailActivity.class, deal.getClass());
        Start.untilShown(deal, "Prewedding Golden Hour Session");

        deal.findViewById(R.id.buttonOrderNow).performClick();
        Start.until(() -> sheet(deal) != null);
        sheet(deal).requireDialog().findViewById(R.id.buttonOrderNow).performClick();
        Intent orderIntent = nextStarted();
        assertEquals(OrderNowActivity.class.getName(), orderIntent.getComponent().getClassName());

        OrderNowActivity order = Robolectric.buildActivity(OrderNowActivity.class, orderIntent).setup().get();
        Start.untilShown(order, "Prewedding Golden Hour Session");
        View pay = order.findViewById(R.id.buttonFullAction);
        assertFalse(pay.isEnabled());
        order.findViewById(R.id.editTextDate).performClick();
        Intent picker = nextStarted();
        assertEquals(DatePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(order).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("date", LocalDate.now().plusMonths(3)));
        Start.until(pay::isEnabled);
        assertTrue(pay.isEnabled());

        pay.performClick();
        Intent browser = nextStarted();
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getStringExtra("url"), browser.getStringExtra("url").contains("/checkout/"));
        assertTrue(order.isFinishing());
    }

    private static DialogFragment sheet(FragmentActivity deal) {
        for (Fragment f : deal.getSupportFragmentManager().getFragments()) {
            if (f instanceof DealOrderBottomFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
