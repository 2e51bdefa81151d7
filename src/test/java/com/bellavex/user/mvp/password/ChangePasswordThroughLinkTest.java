package com.bellavex.user.mvp.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.ResetPasswordActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Forgot / reset password: from the login screen's "forgot password" Ana asks for a reset
 * mail; its link opens the form, which refuses two different passwords and with matching ones saves
 * the new password, signs her in and opens the main menu; when her user then fails to load, the
 * form stays with the server's error and no session is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordThroughLinkTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static Activity submit(Activity form, String password, String confirm) {
        ((TextView) form.findViewById(R.id.password_edittext)).setText(password);
        ((TextView) form.findViewById(R.id.confirm_password_edittext)).setText(confirm);
        Start.tap(form.findViewById(R.id.submit_button));
        return Start.follow(form);
    }

    @Test
    public void mailedLinkSetsTheNewPasswordAndSignsIn() {
        Activity form = openMailedLink();
        assertSame(form, submit(form, "newpass1", "newpass2"));
        assertTrue(Start.texts(form.getWindow().getDecorView())
                .contains(form.getString(R.string.change_password_through_link_password_doesnt_match_error)));

        assertEquals(MainMenuActivity.class, submit(form, "newpass1", "newpass1").getClass());
        UserSession session = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserSession.class);
        assertEquals(101L, session.getUserId());
    }

    @Test
    public void aFailedSignInAfterTheNewPasswordLeavesNoSession() {
        Activity form = openMailedLink();
        servers.backend().failNext("GET /v2/me");
        assertSame(form, submit(form, "newpass3", "newpass3"));
        assertTrue(Start.texts(form.getWindow().getDecorView())
                .contains(form.getString(R.string.connection_problem_server_error_message)));
        assertFalse(RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserSession.class).isExists());
    }

    /** From the login screen's "forgot password", asks for Ana's reset mail and opens its link. */
    private static Activity openMailedLink() {
        Activity onboarding = Start.launch();
        Start.tap(onboarding.findViewById(R.id.textViewLogin));
        Activity login = Start.follow(onboarding);
        Start.tap(login.findViewById(R.id.forgotPassword));
        Activity reset = Start.follow(login);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        ((TextView) reset.findViewById(R.id.activity_login_email_edit_text)).setText("ana@example.com");
        Start.tap(reset.findViewById(R.id.activity_reset_password_reset_button));
        Start.follow(reset);

        List<String> outbox = servers.backend().outbox();
        Matcher link = Pattern.compile("https://\\S+").matcher(outbox.get(outbox.size() - 1));
        assertTrue(outbox.toString(), link.find());
        // The stand-in mails its own address; the app takes the link on its web host (manifest).
        Activity form = Start.open(Uri.parse(link.group()).buildUpon().authority("www.bellavex.example").build().toString());
        assertEquals(ChangePasswordThroughLinkActivity.class, form.getClass());
        return form;
    }
}
