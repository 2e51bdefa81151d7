package com.bellavex.user.activity.myAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.SettingsActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 39 (settings, change password): signed in, Ana goes from her profile's settings gear to the
 * account settings' change-password screen; a wrong current password is told there, then the backend
 * takes the new password, the screen closes and the account settings say it is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private Activity account;

    /** Signed in, from the profile's settings gear to account settings' change-password screen. */
    private Activity changePasswordScreen() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        assertEquals(MainMenuActivity.class, menu.getClass());
        ViewPager tabs = menu.findViewById(R.id.viewPagerMainMenu);
        tabs.setCurrentItem(((MainMenuAdapter) tabs.getAdapter()).getPageIndex(MainMenuActivity.MainMenuPage.PROFILE));
        menu.findViewById(R.id.buttonSetting).performClick();
        Activity settings = Start.follow(menu);
        assertEquals(SettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.btn_settings_account).performClick();
        account = Start.follow(settings);
        account.findViewById(R.id.btnChangePassword).performClick();
        Activity change = Start.follow(account);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        return change;
    }

    private void save(Activity change, String current, String password) {
        ((TextView) change.findViewById(R.id.change_password_current_password)).setText(current);
        ((TextView) change.findViewById(R.id.change_password_new_password)).setText(password);
        ((TextView) change.findViewById(R.id.change_password_confirm_password)).setText(password);
        shadowOf(change).clickMenuItem(R.id.action_save);
        Start.follow(account);
    }

    @Test
    public void wrongCurrentPasswordIsToldThenTheNewOneIsSaved() {
        Activity change = changePasswordScreen();
        save(change, "not-ana-1", "newpass1");
        assertFalse(change.isFinishing());
        assertTrue(Start.texts(change.getWindow().getDecorView()).contains(change.getString(R.string.sign_up_error_password_doesnt_match)));

        save(change, "ana12345", "newpass1");
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // Started for a result: the change-password screen returns to the account settings.
        shadowOf(account).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        Start.follow(account);
        assertTrue(Start.texts(account.getWindow().getDecorView()).contains(account.getString(R.string.saved_message)));
    }
}
