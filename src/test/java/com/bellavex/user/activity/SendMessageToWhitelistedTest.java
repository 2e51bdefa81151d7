package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Message a not-yet-registered vendor by email: signed in, Ana opens such a vendor's page
 * from a link and taps Message; her name and email are filled in; with a malformed email Send only
 * warns and nothing is sent; with a valid one the vendor gets the message by mail and the sent
 * screen shows the address the answer goes to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendMessageToWhitelistedTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void invalidEmailWarnsValidOneReachesTheVendor() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity vendor = Start.open("https://www.bellavex.example/vendors/sari-rasa-catering");
        Start.tap(vendor.findViewById(R.id.tvChat));
        Activity form = Start.follow(vendor);
        assertEquals(SendMessageToWhitelistedActivity.class, form.getClass());
        EditText email = form.findViewById(R.id.user_email);
        assertEquals("ana@example.com", email.getText().toString());
        assertFalse(send(form).isEnabled());

        ((EditText) form.findViewById(R.id.message_field)).setText("Are you free on 12 June?");
        email.setText("ana@example");
        Start.tap(send(form));
        assertTrue(Start.untilShown(form, form.getString(R.string.send_message_to_whitelisted_email_invalid))
                .contains(form.getString(R.string.send_message_to_whitelisted_email_invalid)));
        assertFalse(form.isFinishing());
        assertTrue(servers.backend().outbox().isEmpty());

        email.setText("ana.putri@example.com");
        Start.tap(send(form));
        Activity sent = Start.follow(form);
        assertEquals(MessageToWhitelistedSentActivity.class, sent.getClass());
        assertTrue(Start.texts(sent.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("ana.putri@example.com")));
        assertEquals(1, servers.backend().outbox().stream()
                .filter(m -> m.equals("order@sarirasa.example: New message: Are you free on 12 June?")).count());
    }

    /** The toolbar's Send as the form shows it now. */
    private static View send(Activity form) {
        shadowOf(Looper.getMainLooper()).idle();
        return form.findViewById(R.id.action_send);
    }
}
