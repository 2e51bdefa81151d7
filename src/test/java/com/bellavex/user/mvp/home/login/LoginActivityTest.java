/*
 * Tests login from the onboarding screen's login link. Each test reaches the login activity
 * through loginScreen. send fills the email and password fields, taps login, and returns whatever
 * Start.follow yields, which is the same login activity when login fails and MainMenuActivity when
 * it succeeds. Session state is read through the UserSession the RoboGuice injector supplies for
 * the application, and the static StubServers instance is shared by all tests in the class.
 */
package com.bellavex.user.mvp.home.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.widget.TextInputLayout;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import roboguice.RoboGuice;

/**
 * Log in: from onboarding's login link, a wrong password is told on the login screen and
 * stores no session; the right one stores Ana's session and opens the main menu. The form's own
 * checks tell a malformed email and a short password and keep "log in" off; they still work after
 * the screen comes back from "forgot password".
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Each call begins with a fresh launch, so no test relies on the screen another test left
     * behind.
     */
    private static Activity loginScreen() {
        Activity onboarding = Start.launch();
        Start.tap(onboarding.findViewById(R.id.textViewLogin));
        return Start.follow(onboarding);
    }

    /**
     * The caller compares the returned activity with the login screen to tell a failed login from
     * a successful one.
     */
    private static Activity send(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.editTextEmail)).setText(email);
        ((TextView) login.findViewById(R.id.editTextPassword)).setText(password);
        Start.tap(login.findViewById(R.id.buttonLogin));
        return Start.follow(login);
    }

    @Test
    public void wrongPasswordIsToldThenTheRightOneOpensTheMainMenu() {
        Activity login = loginScreen();
        assertEquals(LoginActivity.class, login.getClass());
        // Obtained from the application's injector so the test can inspect session state after
        // each login attempt.
        UserSession session = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserSession.class);

        // A wrong password keeps the same login activity in front instead of opening another one.
        assertSame(login, send(login, "ana@example.com", "wrong-pass"));
        assertTrue(Start.until(() -> ShadowToast.getLatestToast() != null));
        // The message is read from the body view of the custom toast, not from the toast's default
        // text.
        TextView told = ShadowToast.getLatestToast().getView().findViewById(R.id.bodyCustomToast);
        assertEquals(login.getString(R.string.log_in_invalid_email_password_message), told.getText().toString());
        // The failed attempt must not leave a stored session.
        assertFalse(session.isExists());

        Activity menu = send(login, "ana@example.com", "ana12345");
        assertEquals(MainMenuActivity.class, menu.getClass());
        // After the correct password, the session holds a user id, which is compared with 101.
        assertEquals(101L, session.getUserId());
    }

    @Test
    public void malformedEmailAndShortPasswordAreToldAndKeepLogInOff() {
        Activity login = loginScreen();
        ((TextView) login.findViewById(R.id.editTextEmail)).setText("ana@example");
        ((TextView) login.findViewById(R.id.editTextPassword)).setText("ana12");
        // Nothing is tapped; the errors come only from the form's checks on an email without a dot
        // in its domain and a five-character password.
        Start.follow(login);

        assertEquals(login.getString(R.string.login_error_email_invalid),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.textInputLayoutEmail)).getError()));
        assertEquals(login.getString(R.string.login_error_password_length),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.textInputLayoutPassword)).getError()));
        // With both fields in error, the login button stays disabled.
        assertFalse(login.findViewById(R.id.buttonLogin).isEnabled());
    }

    @Test
    public void logInStillWorksAfterComingBackFromForgotPassword() {
        Activity login = loginScreen();
        Start.tap(login.findViewById(R.id.forgotPassword));
        Activity reset = Start.follow(login);
        // Forgot password has to open a separate activity.
        assertNotSame(login, reset);
        reset.onBackPressed();
        // Pressing back must return the original login instance, not a new one.
        assertSame(login, Start.follow(reset));

        // The form still logs in after that round trip.
        assertEquals(MainMenuActivity.class, send(login, "ana@example.com", "ana12345").getClass());
    }
}
