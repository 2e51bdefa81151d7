package com.bellavex.user.mvp.deal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Ask a vendor about a deal: from a promoted deal's screen Ana opens the message screen,
 * which looks the vendor up by its account and starts her message from the package's template;
 * she adds her question and sends it, and the vendor gets the inquiry about that deal. (A phone
 * 800dp tall: on a 640dp one the deal page's stacked header leaves the chat button off the screen.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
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
        Activity deal = Start.open("https://www.bellavex.example/store/deals/prewedding-golden-hour");
        Start.untilShown(deal, "Prewedding Golden Hour Session");

        Start.tap(deal.findViewById(R.id.containerChat));
        Activity message = Start.follow(deal);
        assertEquals(DealMessageActivity.class, message.getClass());
        Start.untilShown(message, "Lumiere Photography");
        TextView text = message.findViewById(R.id.messageEditText);
        assertEquals("Hi Lumiere Photography, I am interested in Golden Hour Session.", text.getText().toString());

        text.setText(text.getText() + " Is 10 October free?");
        Start.tap(message.findViewById(R.id.sendButton));
        List<String> outbox = servers.backend().outbox();
        Start.until(() -> !outbox.isEmpty() && outbox.get(outbox.size() - 1).contains("Inquiry about"));
        String mail = outbox.get(outbox.size() - 1);
        assertTrue(mail, mail.contains("Inquiry about Prewedding Golden Hour Session: "));
        assertTrue(mail, mail.endsWith("Golden Hour Session. Is 10 October free?"));
    }
}
