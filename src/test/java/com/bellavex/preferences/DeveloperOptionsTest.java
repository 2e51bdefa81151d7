package com.bellavex.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.view.View;
import android.widget.TextView;

import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Developer options, debug builds only: UserApp builds the release app (DEBUG false), so
 * its start posts no developer-options notification. The notification that a debug build's start
 * posts opens the options screen, where a version name entered overrides the one the API clients send.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperOptionsTest {

    /**
     * The id the notification is looked up by, both for its absence and for its presence.
     */
    private static final int DEVELOPER_NOTIFICATION_ID = 0xf6bdde88;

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
    public void releaseStartOffersNoOptionsAndADebugBuildsNotificationOverridesTheVersion() throws Exception {
        Activity onboarding = Start.launch();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNull(shadowOf(notifications).getNotification(DEVELOPER_NOTIFICATION_ID));

        DeveloperOptions.init(RuntimeEnvironment.getApplication()); // as UserApp does when GlobalConfig.DEBUG
        PendingIntent open = shadowOf(notifications).getNotification(DEVELOPER_NOTIFICATION_ID).contentIntent;
        // send() only records the start; Start.follow below creates the options screen from the
        // onboarding screen it was started over.
        open.send();
        Activity options = Start.follow(onboarding);
        assertEquals(DeveloperOptionsActivity.class, options.getClass());

        Start.tap(Shown.text(options.getWindow().getDecorView(), "Version Name"));
        // follow lets the main thread run so that the entry's dialog is shown.
        Start.follow(options);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The field starts with the current version name, 2.42.7, which the test then replaces.
        assertEquals("2.42.7", ((TextView) dialog.findViewById(android.R.id.edit)).getText().toString());
        ((TextView) dialog.findViewById(android.R.id.edit)).setText("3.0.0-dev");
        // button1 is the dialog's positive button, which saves the entered value.
        Start.tap(dialog.findViewById(android.R.id.button1));
        Start.follow(options);
        assertEquals("3.0.0-dev", GlobalConfig.getVersionName());
    }
}
