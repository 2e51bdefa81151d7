package com.bellavex.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.preference.EditTextPreference;

import com.bellavex.core.config.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 52 (developer options, debug builds only): UserApp builds the release app (DEBUG false), so
 * its start posts no developer-options notification; the options screen that a debug build's
 * notification opens overrides the version name that the API clients send.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperOptionsTest {

    private static final int DEVELOPER_NOTIFICATION_ID = 0xf6bdde88;

    @Test
    public void releaseStartOffersNoOptionsAndTheScreenOverridesTheVersion() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNull(shadowOf(notifications).getNotification(DEVELOPER_NOTIFICATION_ID));

        DeveloperOptionsActivity screen = Robolectric.buildActivity(DeveloperOptionsActivity.class).setup().get();
        DeveloperOptionsFragment options = (DeveloperOptionsFragment)
                screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        EditTextPreference versionName = options.findPreference("version_name");
        assertEquals("2.42.7", versionName.getText());

        // as the preference's dialog commits an entered value
        if (versionName.callChangeListener("3.0.0-dev")) {
            versionName.setText("3.0.0-dev");
        }
        assertEquals("3.0.0-dev", GlobalConfig.getVersionName());
    }
}
