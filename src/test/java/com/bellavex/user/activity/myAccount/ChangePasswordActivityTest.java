package com.bellavex.user.activity.myAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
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
 * Settings, change password: signed in, Ana goes from her profile's settings gear to the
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
        Activity settings = settingsScreen(menu);
        Start.tap(settings.findViewById(R.id.btn_settings_account));
        account = Start.follow(settings);
        Start.tap(account.findViewById(R.id.btnChangePassword));
        Activity change = Start.follow(account);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        return change;
    }

    /** From the main menu's profile tab, its settings gear: the settings screen. */
    static Activity settingsScreen(Activity menu) {
        ViewPager tabs = menu.findViewById(R.id.viewPagerMainMenu);
        int profile = ((MainMenuAdapter) tabs.getAdapter()).getPageIndex(MainMenuActivity.MainMenuPage.PROFILE);
        Start.tap(((ViewGroup) ((ViewGroup) menu.findViewById(R.id.slidingTabLayout)).getChildAt(0)).getChildAt(profile));
        Start.tap(menu.findViewById(R.id.buttonSetting));
        Activity settings = Start.follow(menu);
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    private void save(Activity change, String current, String password) {
        ((TextView) change.findViewById(R.id.change_password_current_password)).setText(current);
        ((TextView) change.findViewById(R.id.change_password_new_password)).setText(password);
        ((TextView) change.findViewById(R.id.change_password_confirm_password)).setText(password);
        Start.tap(change.findViewById(R.id.action_save));
        Start.follow(change);
    }

    @Test
    public void wrongCurrentPasswordIsToldThenTheNewOneIsSaved() {
        Activity change = changePasswordScreen();
        save(change, "not-ana-1", "newpass1");
        assertFalse(change.isFinishing());
        assertTrue(Start.texts(change.getWindow().getDecorView()).contains(change.getString(R.string.sign_up_error_password_doesnt_match)));

        // Started for a result: the change-password screen returns to the account settings.
        save(change, "ana12345", "newpass1");
        assertTrue(change.isFinishing());
        assertTrue(Start.texts(account.getWindow().getDecorView()).contains(account.getString(R.string.saved_message)));
    }
}
