package com.bellavex.user.library.architecture.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A RoboGuice screen on BaseActivity (the resend-verification screen, opened as its link's route
 * opens it): its fields and @InjectExtra are injected before onCreate's body, the views of its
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

    private static RegisterResendEmailActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterResendEmailActivity.class).putExtras(extras);
        return Robolectric.buildActivity(RegisterResendEmailActivity.class, intent).setup().get();
    }

    @Test
    public void injectedMembersAndClickHandlersWork() {
        Bundle extras = new Bundle();
        extras.putBoolean("isVerified", true);
        extras.putString("email", "citra@example.sg");
        RegisterResendEmailActivity screen = open(extras);

        // injected extra: a verified link asks nothing; injected views and Activity: the address shown
        assertFalse(Screens.shows(screen, screen.getString(R.string.verify_email_message)));
        assertEquals("citra@example.sg", ((TextView) screen.findViewById(R.id.emailNotification2)).getText().toString());
        assertTrue(Screens.shows(screen, screen.getString(R.string.verify_email_title)));

        // @OnClick: resend mails the address again and says so
        int sent = servers.backend().outbox().size();
        screen.findViewById(R.id.activityRegisterResendEmail_buttonResend).performClick();
        assertTrue(Start.until(() -> Screens.shows(screen, screen.getString(R.string.verify_email_email_sent_message))));
        assertEquals(sent + 1, servers.backend().outbox().size());
        assertTrue(servers.backend().outbox().get(sent).startsWith("citra@example.sg: "));

        screen.findViewById(R.id.activityRegisterResendEmail_contentCloseButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheExtraItAsksToVerify() {
        RegisterResendEmailActivity screen = open(new Bundle());
        Start.until(() -> true);
        assertTrue(Screens.shows(screen, screen.getString(R.string.verify_email_message)));
    }
}
