package com.bellavex.user.hilda.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.bellavex.user.Start;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.home.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Hilda screen (HildaBaseActivity) behind BaseActivity's login check: the customer-support form
 * as settings open it. Signed out it hands over to login, to come back here; signed in it shows the
 * form and its buttons work.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static CustomerSupportActivity open() {
        Intent intent = new CustomerSupportActivityNavigator(true).build(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(CustomerSupportActivity.class, intent).setup().get();
    }

    @Test
    public void signedOutItSendsToLoginAndCloses() {
        CustomerSupportActivity screen = open();

        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CustomerSupportActivity.class, next.getSerializableExtra("redirect screen"));
        assertTrue(next.getBooleanExtra("fromSettings", false));
    }

    @Test
    public void signedInItShowsTheFormAndItsButtonsWork() {
        Screens.signIn("ana@example.com", "ana12345");
        CustomerSupportActivity screen = open();

        assertFalse(screen.isFinishing());
        assertTrue(Screens.shows(screen, screen.getString(R.string.title_customer_support)));
        String[] reasons = screen.getResources().getStringArray(R.array.customer_support_reasons_from_settings);
        Spinner issues = screen.findViewById(R.id.spinner_customer_support_issue);
        assertEquals(reasons.length, issues.getAdapter().getCount());

        // Send without a description: the error, no email.
        screen.findViewById(R.id.button_send_report).performClick();
        assertTrue(Start.until(() -> Screens.shows(screen, screen.getString(R.string.error_not_filled))));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With one: an email chooser to Hilda support, the issue as subject.
        ((EditText) screen.findViewById(R.id.edit_text_customer_support_detail)).setText("My voucher has not arrived");
        screen.findViewById(R.id.button_send_report).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(reasons[0], email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My voucher has not arrived", email.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{screen.getString(R.string.email_hilda_support)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The toolbar's back button closes the screen.
        screen.findViewById(R.id.text_view_toolbar_left_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
