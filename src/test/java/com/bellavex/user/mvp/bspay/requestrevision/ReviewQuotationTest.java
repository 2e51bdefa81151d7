package com.bellavex.user.mvp.bspay.requestrevision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.bellavex.chat.ChatFragment;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Review a vendor quotation: Ana follows a quotation's revision link; sending without
 * notes is refused with a notice, and with notes the request reaches the vendor and the app thanks
 * her. Paying the down payment of another quotation she was sent opens its checkout page (the
 * payment stays unpaid) and accepts the quotation, which then shows its paid and unpaid amounts.
 * Budi, following the link of Ana's quotation, is asked to log out and sign in as her (masked);
 * his Log out opens that link in the in-app browser. Her chat about a quotation opens with her as
 * the user and its sender as the vendor.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewQuotationTest {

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
    public void revisionReachesTheVendorAndPayingAccepts() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity revision = Start.open("https://www.bellavex.example/pay/quotations/1/revision");
        assertEquals(RequestRevisionQuotationActivity.class, revision.getClass());

        Start.tap(revision.findViewById(R.id.tvSend));
        String notice = "Please tell the vendor what to revise.";
        assertTrue(Start.untilShown(revision, notice).contains(notice));

        ((TextView) revision.findViewById(R.id.request_revision_reason)).setText("Please add a third photographer");
        Start.tap(revision.findViewById(R.id.tvSend));
        assertEquals(RequestRevisionQuotationThankYouActivity.class, Start.follow(revision).getClass());
        List<String> outbox = servers.backend().outbox();
        String mail = outbox.get(outbox.size() - 1);
        assertTrue(mail, mail.endsWith("Revision requested for QT-LUM-0001: Please add a third photographer"));

        Activity booking = Start.open("https://www.bellavex.example/quotation/4");
        assertEquals(BookingDetailsActivity.class, booking.getClass());
        Start.untilShown(booking, "Pay Down payment");
        assertFalse(booking.findViewById(R.id.quotation_detail_wrong_account_logout_button).isShown());
        Start.tap(booking.findViewById(R.id.booking_details_main_action));
        Activity browser = Start.follow(booking);
        assertEquals(InAppBrowserActivity.class, browser.getClass());
        String page = shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/checkout/PSQ0000041"));
        Activity approved = Start.open("https://www.bellavex.example/quotation/4");
        Start.untilShown(approved, "Aisle and Stage Flowers");
        assertTrue(approved.findViewById(R.id.booking_details_paid_unpaid_container).isShown());
    }

    @Test
    public void anotherAccountIsAskedToLogOut() {
        Start.signIn(Start.launch(), "budi@example.com", "budi12345");
        Activity booking = Start.open("https://www.bellavex.example/pay/quotations/1");
        assertEquals(BookingDetailsActivity.class, booking.getClass());
        String ask = "To view this page, please log out and sign in as a*****@*****.";
        assertTrue(Start.untilShown(booking, ask).contains(ask));
        assertFalse(booking.findViewById(R.id.booking_details_main_action).isShown());
        Start.tap(booking.findViewById(R.id.quotation_detail_wrong_account_logout_button));
        Activity browser = Start.follow(booking);
        assertEquals(InAppBrowserActivity.class, browser.getClass());
        String page = shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("https://www.bellavex.example/pay/quotations/1", page);
    }

    @Test
    public void chatOpensWithTheSenderAsTheVendor() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity booking = Start.open("https://www.bellavex.example/quotation/2");
        Start.untilShown(booking, "Ballroom Package");
        Start.tap(booking.findViewById(R.id.booking_details_chat));
        Activity chat = Start.follow(booking);
        assertEquals(ChatActivity.class, chat.getClass());
        List<ParticipantInput> participants = Parcels.unwrap(chat.getIntent()
                .getBundleExtra(ChatFragment.ExtrasKey.BUNDLE).getParcelable(ChatFragment.ExtrasKey.PARTICIPANTS));
        assertEquals("u-ana-0001", participants.get(0).getUuid());
        assertEquals(0, participants.get(0).getType()); // a user
        assertEquals("v-aula-0003", participants.get(1).getUuid());
        assertEquals(1, participants.get(1).getType()); // a vendor
    }
}
