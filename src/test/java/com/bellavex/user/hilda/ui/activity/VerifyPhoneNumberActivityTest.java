package com.bellavex.user.hilda.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.bellavex.user.Start;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 43 (Hilda onboarding), its last step: Budi's phone is verified by the SMS code that the screen
 * asks for on opening; a short number and a wrong code are refused, the right code leads to the
 * main menu's Hilda page.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneNumberActivityTest {

    private static final String PHONE = "+62 8139876543";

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
    public void smsCodeVerifiesThePhone() {
        Screens.signIn("budi@example.com", "budi12345");
        Intent intent = new VerifyPhoneNumberActivityNavigator().build(RuntimeEnvironment.getApplication());
        VerifyPhoneNumberActivity screen = Robolectric.buildActivity(VerifyPhoneNumberActivity.class, intent).setup().get();
        assertTrue("code sent", Start.until(() -> servers.backend().lastCodeFor(PHONE) != null));
        String code = servers.backend().lastCodeFor(PHONE);

        EditText phone = screen.findViewById(R.id.verifyPhonePhoneNumberEditText);
        assertEquals("8139876543", phone.getText().toString());
        phone.setText("81234");
        screen.findViewById(R.id.verifyPhoneUpdateButton).performClick();
        assertTrue(Start.until(() -> Screens.shows(screen, screen.getString(R.string.hilda_request_phone_invalid_error_message))));
        phone.setText("8139876543");

        EditText codeField = screen.findViewById(R.id.verifyPhoneCodeEditText);
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.verifyPhoneButton).performClick();
        assertTrue(Start.until(() -> Screens.shows(screen, screen.getString(R.string.error_verification_code_invalid))));

        codeField.setText(code);
        screen.findViewById(R.id.verifyPhoneButton).performClick();
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.buttonOneButtonDialog) != null));
        Dialog verified = ShadowDialog.getLatestDialog();
        verified.findViewById(R.id.buttonOneButtonDialog).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainMenuActivity.MainMenuPage.HILDA.name(), next.getStringExtra("currentPage"));
    }
}
