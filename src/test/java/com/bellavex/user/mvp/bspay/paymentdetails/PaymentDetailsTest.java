/*
 * Runs each case under Robolectric against the class's one set of stub servers: every case signs
 * in as the same account and opens screens by their web links through Start.open. All cases share
 * the servers' state, so what one case changes, such as marking a payment paid or stopping an
 * auto-charge, is still there in the cases after it. Name order runs them as
 * bookingThatCannotLoadSaysSo, managePaymentThatCannotLoadSaysSo, payNowThatFailsSaysSo,
 * paymentLinkWithAnUnknownCodeSaysSo, paysNowAfterComingBack, paysThroughTheCheckoutPage,
 * stopsTheAutoCharge, which leaves the only case that stops quotation 3's auto-charge for last.
 * The two outage cases take the servers down and put them back in a finally block, replacing the
 * shared field.
 */
package com.bellavex.user.mvp.bspay.paymentdetails;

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
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsActivity;
import com.bellavex.user.mvp.bspay.managepayment.ManagePaymentActivity;
import com.bellavex.user.mvp.bspay.stopautocharge.StopAutoChargeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Pay a quotation: Ana pays an approved quotation's first instalment from its booking
 * details; the app opens its checkout page in the browser. The instalment stays unpaid, and its
 * payment link shows no paid details until the test itself marks it paid (Backend.markPaid).
 * A quotation paid by auto-charge offers "Manage Payment", where she stops the auto-charge; back
 * there from the stop screen (before stopping it, hence the cases' order), she pays the next
 * instalment now on its checkout page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PaymentDetailsTest {

    /**
     * Shared by every case and reassigned when an outage case brings the servers back, so it
     * always holds the instance now running.
     */
    private static StubServers servers;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        // Started once before any case, so all cases and their backend state use this instance
        // until an outage case replaces it.
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        // Closes whichever instance the field holds at the end, including one that an outage case
        // brought back.
        servers.close();
    }

    @Test
    public void paysThroughTheCheckoutPage() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        // Quotation 2 is the approved one with an unpaid first instalment; waiting for its package
        // name makes sure the booking has loaded before its main action is tapped.
        Activity booking = Start.open("https://www.bellavex.example/quotation/2");
        assertEquals(BookingDetailsActivity.class, booking.getClass());
        Start.untilShown(booking, "Ballroom Package");

        Start.tap(booking.findViewById(R.id.booking_details_main_action));
        Activity browser = Start.follow(booking);
        assertEquals(InAppBrowserActivity.class, browser.getClass());
        // Robolectric's WebView shadow reports the URL that the in-app browser loaded, so the
        // checkout is identified by its payment code without rendering the page.
        String page = shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/checkout/PSQ0000021"));

        // Opened straight after the checkout page: only opening the page leaves the instalment
        // unpaid, so its details container stays hidden.
        Activity unpaid = Start.open("https://www.bellavex.example/pay/payments/PSQ0000021");
        assertEquals(PaymentDetailActivity.class, unpaid.getClass());
        assertFalse(unpaid.findViewById(R.id.payment_details_container).isShown());

        // markPaid returns true only for a code the backend holds; asserting it keeps a mistyped
        // code from passing unnoticed.
        assertTrue(servers.backend().markPaid("PSQ0000021"));
        Activity paid = Start.open("https://www.bellavex.example/pay/payments/PSQ0000021");
        View details = paid.findViewById(R.id.payment_details_container);
        // The details load asynchronously, so the case waits for the container before it reads the
        // id and date.
        Start.until(details::isShown);
        assertEquals("PSQ0000021", ((TextView) paid.findViewById(R.id.payment_details_payment_id)).getText().toString());
        // The date is only checked to be present, not compared to a fixed value.
        assertTrue(((TextView) paid.findViewById(R.id.payment_details_date)).getText().length() > 0);
    }

    /** A payment link whose code the backend does not know stops loading and says that it failed. */
    @Test
    public void paymentLinkWithAnUnknownCodeSaysSo() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity unknown = Start.open("https://www.bellavex.example/pay/payments/PSQ9999999");
        assertEquals(PaymentDetailActivity.class, unknown.getClass());
        // Start.until returns whether the condition came true, so the assertion fails if the
        // loading indicator never goes away.
        assertTrue(Start.until(() -> !unknown.findViewById(R.id.payment_details_loading).isShown()));
        assertFalse(unknown.findViewById(R.id.payment_details_container).isShown());
        assertTrue(ShadowToast.showedToast(unknown.getString(R.string.connection_problem_server_error_message)));
    }

    /** The servers gone, a booking link's screen stops loading and says that it failed. */
    @Test
    public void bookingThatCannotLoadSaysSo() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        // Taken down after signing in, so sign-in works and only the booking load meets the
        // outage.
        Start.takeDown(servers);
        try {
            Activity booking = Start.open("https://www.bellavex.example/quotation/2");
            assertEquals(BookingDetailsActivity.class, booking.getClass());
            String failed = booking.getString(R.string.connection_problem_server_error_message);
            // A failed booking load shows its message in the snackbar container, while a failed
            // payment link shows a toast.
            assertTrue(Start.until(() -> Shown.text(booking.findViewById(R.id.containerSnackbar), failed) != null));
            assertFalse(booking.findViewById(R.id.booking_details_loading).isShown());
        } finally {
            // Runs even when an assertion fails, so the cases after this one in name order still
            // have servers; the result is stored so stopServers closes it.
            servers = Start.bringBack();
        }
    }

    /** Manage Payment tapped as the servers go away: the payment that cannot load says so. */
    @Test
    public void managePaymentThatCannotLoadSaysSo() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity booking = Start.open("https://www.bellavex.example/quotation/3");
        Start.untilShown(booking, "Wedding Buffet");
        // Tapped while the servers are up, so the booking and the tap work, and only the manage
        // payment screen's own load happens after the takedown.
        Start.tap(booking.findViewById(R.id.buttonManagePayment));
        Start.takeDown(servers);
        try {
            Activity manage = Start.follow(booking);
            assertEquals(ManagePaymentActivity.class, manage.getClass());
            String alert = manage.getString(R.string.connection_problem_server_error_message);
            assertTrue(Start.untilShown(manage, alert).contains(alert));
            assertFalse(manage.findViewById(R.id.containerManagePayment).isShown());
        } finally {
            servers = Start.bringBack();
        }
    }

    @Test
    public void paysNowAfterComingBack() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity booking = Start.open("https://www.bellavex.example/quotation/3");
        Start.untilShown(booking, "Wedding Buffet");
        Start.tap(booking.findViewById(R.id.buttonManagePayment));
        Activity manage = Start.follow(booking);
        // The card row ending in 4242 appears only once the payment has loaded, so the buttons
        // below are ready.
        Start.untilShown(manage, "\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf 4242");
        Dialog stop = Shown.tapForDialog(manage.findViewById(R.id.buttonStopAutoCharge));
        Start.tap(Shown.text(stop.getWindow().getDecorView(), "Stop Now"));
        Activity reason = Start.follow(manage);
        // Going back from the reason screen without sending leaves the auto-charge on, so Pay Now
        // is still offered on the same manage screen instance.
        reason.onBackPressed();
        assertEquals(manage, Start.follow(reason));

        Dialog pay = Shown.tapForDialog(manage.findViewById(R.id.buttonPayNow));
        // The dialog's right button confirms paying now.
        Start.tap(pay.findViewById(R.id.buttonRight));
        Activity browser = Start.follow(manage);
        assertEquals(InAppBrowserActivity.class, browser.getClass());
        String page = shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
        // PSQ0000031 is the next instalment of quotation 3, not the first one.
        assertTrue(page, page.endsWith("/checkout/PSQ0000031"));
    }

    /**
     * A Pay Now whose checkout fails says so on the manage payment screen.
     */
    @Test
    public void payNowThatFailsSaysSo() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity booking = Start.open("https://www.bellavex.example/quotation/3");
        Start.untilShown(booking, "Wedding Buffet");
        Start.tap(booking.findViewById(R.id.buttonManagePayment));
        Activity manage = Start.follow(booking);
        Start.untilShown(manage, "\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf 4242");
        // Set after the payment has loaded and just before Pay Now, so the checkout request made
        // by the confirm tap is the one that fails.
        servers.backend().failNext("POST /ms/quotation/v2/payment_form/checkout");
        Dialog pay = Shown.tapForDialog(manage.findViewById(R.id.buttonPayNow));
        Start.tap(pay.findViewById(R.id.buttonRight));
        String notice = manage.getString(R.string.booking_details_payment_failed_notice);
        // The notice appears on the manage screen itself, so no new screen is followed.
        assertTrue(Start.untilShown(manage, notice).contains(notice));
    }

    @Test
    public void stopsTheAutoCharge() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity booking = Start.open("https://www.bellavex.example/quotation/3");
        Start.untilShown(booking, "Wedding Buffet");

        Start.tap(booking.findViewById(R.id.buttonManagePayment));
        Activity manage = Start.follow(booking);
        assertEquals(ManagePaymentActivity.class, manage.getClass());
        assertTrue(Start.untilShown(manage, "\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf 4242")
                .contains("\u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf \u25cf\u25cf\u25cf\u25cf 4242"));
        Dialog stop = Shown.tapForDialog(manage.findViewById(R.id.buttonStopAutoCharge));
        Start.tap(Shown.text(stop.getWindow().getDecorView(), "Stop Now"));
        Activity reason = Start.follow(manage);
        assertEquals(StopAutoChargeActivity.class, reason.getClass());
        ((TextView) reason.findViewById(R.id.editTextReason)).setText("I will pay by bank transfer");
        Start.tap(reason.findViewById(R.id.buttonSendReason));
        // Sending the reason returns to the very booking instance that opened Manage Payment.
        assertEquals(booking, Start.follow(reason));
        assertTrue(Start.untilShown(booking, "Auto-charge has been stopped.").contains("Auto-charge has been stopped."));

        // Opened again so the booking is loaded anew from the backend; with the auto-charge
        // stopped, Manage Payment is no longer offered, which is why this case must run after
        // every other case on quotation 3.
        Activity again = Start.open("https://www.bellavex.example/quotation/3");
        Start.untilShown(again, "Wedding Buffet");
        assertFalse(again.findViewById(R.id.buttonManagePayment).isShown());
    }
}
