package com.bellavex.user.mvp.home.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.RoboUserApp;
import com.bellavex.user.R;
import com.bellavex.user.Screens;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import roboguice.RoboGuice;

/**
 * Job 4 (log in): the login screen against the backend stand-in. The right password stores the
 * session and opens the main menu; a wrong one says so and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class LoginActivityTest {

    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @After
    public void tearDown() {
        servers.close();
    }

    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.editTextEmail)).setText(email);
        ((TextView) login.findViewById(R.id.editTextPassword)).setText(password);
        assertTrue(login.findViewById(R.id.buttonLogin).isEnabled());
        login.findViewById(R.id.buttonLogin).performClick();
        return login;
    }

    private static UserSession session() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserSession.class);
    }

    @Test
    public void rightPasswordStoresSessionAndOpensMainMenu() {
        logIn("ana@example.com", "ana12345");

        Intent next = Screens.nextStarted();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, session().getUserId());
        assertTrue(session().getAccessToken().length() > 0);
    }

    @Test
    public void wrongPasswordIsToldAndStoresNothing() {
        LoginActivity login = logIn("ana@example.com", "wrong-pass");

        Toast toast = Screens.await(ShadowToast::getLatestToast);
        assertEquals(login.getString(R.string.log_in_invalid_email_password_message),
                ((TextView) toast.getView().findViewById(R.id.bodyCustomToast)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(session().getAccessToken());
    }
}
