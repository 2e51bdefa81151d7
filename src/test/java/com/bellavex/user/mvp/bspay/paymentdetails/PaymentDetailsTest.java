package com.bellavex.user.mvp.bspay.paymentdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 29 (pay a quotation): Ana opens an approved quotation's booking details and pays; the app
 * opens the checkout page of its first instalment in its browser. The payment service leaves the
 * instalment unpaid, and its payment detail screen shows no paid details; once the test itself
 * marks it paid (Backend.markPaid) the screen shows the paid instalment.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailsTest {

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

    private static PaymentDetailActivity paymentDetail(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDetailActivity.class)
                .putExtra(PaymentDetailActivity.PAYMENT_CODE_KEY, code);
        return Robolectric.buildActivity(PaymentDetailActivity.class, intent).setup().get();
    }

    @Test
    public void paysThroughTheCheckoutPage() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity booking = Start.open("https://www.bellavex.example/quotation/2");
        assertEquals(BookingDetailsActivity.class, booking.getClass());
        Start.untilShown(booking, "Ballroom Package");

        booking.findViewById(R.id.booking_details_main_action).performClick();
        Intent[] next = new Intent[1];
        Start.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(InAppBrowserActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getStringExtra("url"), next[0].getStringExtra("url").endsWith("/checkout/PSQ0000021"));

        PaymentDetailActivity unpaid = paymentDetail("PSQ0000021");
        TextView code = unpaid.findViewById(R.id.payment_details_payment_id);
        Start.until(() -> code.getText().length() > 0);
        assertEquals("PSQ0000021", code.getText().toString());
        assertEquals(View.GONE, unpaid.findViewById(R.id.payment_details_container).getVisibility());

        assertTrue(servers.backend().markPaid("PSQ0000021"));
        PaymentDetailActivity paid = paymentDetail("PSQ0000021");
        View details = paid.findViewById(R.id.payment_details_container);
        Start.until(() -> details.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.payment_details_loading).getVisibility());
        assertTrue(((TextView) paid.findViewById(R.id.payment_details_date)).getText().length() > 0);
    }
}
