package com.bellavex.user.mvp.deal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 25 (ask a vendor about a deal): from a deal's screen Ana opens the message screen, writes
 * her question and sends it; the vendor gets the inquiry about that deal and the screen closes
 * for the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class DealMessageTest {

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
    public void sendsTheInquiryToTheVendor() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity deal = Start.open("https://www.bellavex.example/store/deals/all-in-garden-package");
        Start.untilShown(deal, "All-in Garden Wedding Package");

        deal.findViewById(R.id.containerChat).performClick();
        Intent[] next = new Intent[1];
        Start.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(DealMessageActivity.class.getName(), next[0].getComponent().getClassName());
        DealMessageActivity message = Robolectric.buildActivity(DealMessageActivity.class, next[0]).setup().get();
        Start.untilShown(message, "Bloom and Petal Florist");

        ((TextView) message.findViewById(R.id.messageEditText)).setText("Is the Silver package free on 10 October?");
        message.findViewById(R.id.sendButton).performClick();
        List<String> outbox = servers.backend().outbox();
        Start.until(() -> !outbox.isEmpty() && outbox.get(outbox.size() - 1).contains("Inquiry about"));
        String mail = outbox.get(outbox.size() - 1);
        assertTrue(mail, mail.contains("Inquiry about All-in Garden Wedding Package: "));
        assertTrue(mail, mail.endsWith("\nIs the Silver package free on 10 October?"));
        Start.until(message::isFinishing);
        assertTrue(message.isFinishing());
    }
}
