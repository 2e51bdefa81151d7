package com.bellavex.user.activity.myAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.RoboUserApp;
import com.bellavex.user.R;
import com.bellavex.user.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 39 (settings): Ana changes her password from the settings' change-password screen; the
 * backend stand-in takes it and the screen closes with success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class ChangePasswordActivityTest {

    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        Screens.signIn(servers.backend().sessionFor("ana@example.com"));
    }

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void newPasswordIsSavedAndTheScreenCloses() {
        ChangePasswordActivity screen = Screens.open(ChangePasswordActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.change_password_current_password)).setText("ana12345");
        ((EditText) screen.findViewById(R.id.change_password_new_password)).setText("newpass1");
        ((EditText) screen.findViewById(R.id.change_password_confirm_password)).setText("newpass1");

        shadowOf(screen).clickMenuItem(R.id.action_save);

        assertTrue(Screens.await(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
