package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;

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
import org.robolectric.fakes.RoboMenu;

/**
 * Job 33 (message a not-yet-registered vendor by email): signed in, Ana's name and email are filled
 * in; with a malformed email Send only warns and nothing is sent; with a valid one the vendor gets
 * the message by mail and the sent screen shows the address the answer goes to.
 */
@RunWith(RobolectricTestRunner.class)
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMessageToWhitelistedActivity.class)
                .putExtra("account name", "Lumiere Photography").putExtra("vendor_id", 1L);
        SendMessageToWhitelistedActivity form =
                Robolectric.buildActivity(SendMessageToWhitelistedActivity.class, intent).setup().get();
        EditText email = form.findViewById(R.id.user_email);
        assertEquals("ana@example.com", email.getText().toString());
        assertFalse(send(form).isEnabled());

        ((EditText) form.findViewById(R.id.message_field)).setText("Are you free on 12 June?");
        email.setText("ana@example");
        MenuItem send = send(form);
        assertTrue(send.isEnabled());
        form.onOptionsItemSelected(send);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Start.texts(form.getWindow().getDecorView())
                .contains(form.getString(R.string.send_message_to_whitelisted_email_invalid)));
        assertFalse(form.isFinishing());
        assertTrue(servers.backend().outbox().isEmpty());

        email.setText("ana.putri@example.com");
        form.onOptionsItemSelected(send(form));
        assertTrue(Start.until(form::isFinishing));
        Intent sent = shadowOf(form).getNextStartedActivity();
        assertEquals(MessageToWhitelistedSentActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("ana.putri@example.com", sent.getStringExtra("email"));
        assertEquals(1, servers.backend().outbox().stream()
                .filter(m -> m.equals("hello@lumiere.example: New message: Are you free on 12 June?")).count());
    }

    /** The Send item as the form's options menu shows it now. */
    private static MenuItem send(SendMessageToWhitelistedActivity form) {
        shadowOf(Looper.getMainLooper()).idle();
        RoboMenu menu = new RoboMenu(form);
        form.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.action_send);
    }
}
