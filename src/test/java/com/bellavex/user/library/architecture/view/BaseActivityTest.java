package com.bellavex.user.library.architecture.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bellavex.user.Start;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.activity.RegisterResendEmailActivity;
import com.bellavex.user.hilda.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A RoboGuice screen on BaseActivity (the registration's resend-verification screen, opened by its
 * link): its fields and @InjectExtra are injected before onCreate's body, the views of its
 * injected view helper after setContentView, and its @OnClick handlers run.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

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
    public void injectedMembersAndClickHandlersWork() {
        Start.launch();
        Activity screen = Start.open("https://www.bellavex.example/confirm_verification?email=citra@example.sg");
        assertEquals(RegisterResendEmailActivity.class, screen.getClass());

        // injected extra: the link's route marks it verified, so nothing asks to verify; injected
        // views and Activity: the address shown
        assertFalse(Screens.shows(screen, screen.getString(R.string.verify_email_message)));
        assertEquals("citra@example.sg", ((TextView) screen.findViewById(R.id.emailNotification2)).getText().toString());
        assertTrue(Screens.shows(screen, screen.getString(R.string.verify_email_title)));

        // @OnClick: resend mails the address again and says so
        int sent = servers.backend().outbox().size();
        Start.tap(screen.findViewById(R.id.activityRegisterResendEmail_buttonResend));
        assertTrue(Start.until(() -> Screens.shows(screen, screen.getString(R.string.verify_email_email_sent_message))));
        assertEquals(sent + 1, servers.backend().outbox().size());
        assertTrue(servers.backend().outbox().get(sent).startsWith("citra@example.sg: "));

        Start.tap(screen.findViewById(R.id.activityRegisterResendEmail_contentCloseButton));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLinkWithAnotherCodeLeavesTheEmailToVerify() {
        Start.signIn(Start.launch(), "citra@example.sg", "citra12345");
        Activity screen = Start.open("https://www.bellavex.example/confirm_verification?email=citra@example.sg&verification_code=000000");

        // the code is not hers, so she stays unverified and is asked to verify, not let in
        assertEquals(RegisterResendEmailActivity.class, screen.getClass());
        assertTrue(Start.until(() -> Screens.shows(screen, screen.getString(R.string.verify_email_message))));
    }
}
