package com.bellavex.user.mvp.home.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.verifyaccount.VerifyAccountActivity;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireLandingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

/**
 * Register and verify: from onboarding's "Get started", Dewi registers and lands on the
 * verify screen; a wrong code is told there, the mailed one verifies her account, and the sign-up
 * screen opens the main menu, which leads her, a user without wedding details yet, to the questionnaire.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpVerifyTest {

    private static final String EMAIL = "dewi.lestari@example.com";

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void registersThenTheMailedCodeVerifiesTheAccount() {
        Activity onboarding = Start.launch();
        Start.tap(onboarding.findViewById(R.id.buttonGetStarted));
        Activity signUp = Start.follow(onboarding);
        assertEquals(SignUpActivity.class, signUp.getClass());
        type(signUp, R.id.editTextFirstName, "Dewi");
        type(signUp, R.id.editTextLastName, "Lestari");
        type(signUp, R.id.editTextEmail, EMAIL);
        type(signUp, R.id.editTextPassword, "dewi12345");
        type(signUp, R.id.editTextConfirmPassword, "dewi12345");
        Start.tap(signUp.findViewById(R.id.buttonSignUp));
        Activity verify = Start.follow(signUp);
        assertEquals(VerifyAccountActivity.class, verify.getClass());
        UserSession session = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserSession.class);
        assertFalse(session.isVerified());

        String code = servers.backend().lastCodeFor(EMAIL);
        type(verify, R.id.otpView, "0000".equals(code) ? "1111" : "0000");
        Start.follow(verify);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tvErrorOtp).getVisibility());
        assertFalse(verify.isFinishing());

        type(verify, R.id.otpView, code);
        // The verify screen, started for a result, goes back to the sign-up screen, which leads on.
        Activity next = Start.follow(verify);
        assertTrue(verify.isFinishing());
        assertTrue(session.isVerified());
        assertEquals(UserQuestionnaireLandingActivity.class, next.getClass());
    }
}
