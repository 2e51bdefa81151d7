/*
 * Checks that Ana's push and e-mail choices for new messages persist, then that logging out ends
 * her session. Each screen is reached from the one before through Start.follow. open and back wrap
 * the tap-and-follow and back-press-and-follow steps. on reads a toggle's state. The settings
 * screen comes from ChangePasswordActivityTest.settingsScreen, and the test walks back down the
 * same stack before logging out.
 */
package com.bellavex.user.activity.myAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Checkable;

import com.bellavex.android.api.storage.UserSession;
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
import org.robolectric.shadows.ShadowDialog;

import roboguice.RoboGuice;

/**
 * Settings, notification preferences and log out: signed in, Ana turns off pushes and
 * e-mails for new messages from her settings' notification preferences; both screens, opened
 * again, show what she chose. Then she logs out from the settings and is a guest on the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    /**
     * Started once before the class's tests and closed after them.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** From the notification preferences, the push or e-mail screen, once it shows the saved settings. */
    private static Activity open(Activity preferences, int row) {
        Start.tap(preferences.findViewById(row));
        return Start.follow(preferences);
    }

    /**
     * Casting to Checkable reads any toggle widget's state without naming its concrete class.
     */
    private static boolean on(Activity screen, int toggle) {
        return ((Checkable) screen.findViewById(toggle)).isChecked();
    }

    private static Activity back(Activity screen) {
        // The back press is invoked directly, and follow returns the Activity shown afterwards;
        // callers compare it with assertSame to the exact instance they came from.
        screen.onBackPressed();
        return Start.follow(screen);
    }

    @Test
    public void pushAndMailChoicesAreKeptThenLogOut() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity settings = ChangePasswordActivityTest.settingsScreen(menu);
        Start.tap(settings.findViewById(R.id.btn_settings_notification));
        Activity preferences = Start.follow(settings);
        assertEquals(NotificationPreferencesActivity.class, preferences.getClass());

        Activity push = open(preferences, R.id.rel_notification_push);
        assertEquals(PushNotificationsActivity.class, push.getClass());
        // Message pushes start on for Ana, so the tap below must turn them off.
        assertTrue(on(push, R.id.push_notification_toggle_message));
        // Tapping the row, not the toggle itself, flips the message setting.
        Start.tap(push.findViewById(R.id.rel_message_notification_push));
        Start.follow(push);
        assertSame(preferences, back(push));

        Activity mail = open(preferences, R.id.rel_notification_email);
        assertEquals(EmailNotificationsActivity.class, mail.getClass());
        assertTrue(on(mail, R.id.email_notification_toggle_message));
        Start.tap(mail.findViewById(R.id.button_messanging));
        Start.follow(mail);
        assertSame(preferences, back(mail));

        // The reopened screens are new Activities, so unchecked toggles here show the choices were
        // stored rather than kept in the old views.
        push = open(preferences, R.id.rel_notification_push);
        assertFalse(on(push, R.id.push_notification_toggle_message));
        assertSame(preferences, back(push));
        mail = open(preferences, R.id.rel_notification_email);
        assertFalse(on(mail, R.id.email_notification_toggle_message));
        assertSame(preferences, back(mail));
        // Backing out of preferences must land on the same settings instance that holds the
        // log-out button.
        assertSame(settings, back(preferences));

        Start.tap(settings.findViewById(R.id.btn_log_out));
        // The right button of the two-button dialog confirms the log-out.
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightTwoButtonDialog));
        assertEquals(MainMenuActivity.class, Start.follow(settings).getClass());
        // UserSession comes from the application-wide injector; isExists false means no signed-in
        // session remains.
        assertFalse(RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserSession.class).isExists());
    }
}
