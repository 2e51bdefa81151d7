/*
 * Builds a developer settings screen in code, and every persistent entry is stored in the private
 * shared preferences file named after the package plus "_config". Entries are seeded from
 * GlobalConfig's current values. Their listeners do one of three things: show a restart hint,
 * update GlobalConfig and restart, or trigger an action. The three private helpers do the
 * destructive work: forceCrash throws on the calling thread, clearAppData wipes the app's user
 * data, and restartApp relaunches the launcher activity and ends the process.
 */
package com.bellavex.preferences

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.preference.DropDownPreference
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.bellavex.core.config.Environment
import com.bellavex.core.config.GlobalConfig

class DeveloperOptionsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)

        // Set before any preference is added, because preferences read their stored or default
        // values when they are attached to this manager's screen.
        preferenceManager.sharedPreferencesName = context.packageName + "_config"
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE

        val category = PreferenceCategory(context).apply {
            title = "Developer Options"
            isIconSpaceReserved = false
            screen.addPreference(this)
        }

        // +-- Libraries ---------------------------------------------------------------------------+
        val enableChucker = SwitchPreferenceCompat(context).apply {
            key = "enable_chucker"
            title = "Enable Chucker"
            // The default applies only while enable_chucker has never been stored. The listener
            // only warns that a restart is needed, and it returns true so the new value is saved.
            setDefaultValue(GlobalConfig.enableChucker())
            isIconSpaceReserved = false
            isPersistent = true
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, _ ->
                Toast.makeText(context, "Please restart app to apply changes", Toast.LENGTH_LONG).show()
                true
            }
        }
        category.addPreference(enableChucker)
        // +--------------------------------------------------------------------------------------+

        // +-- Environment -------------------------------------------------------------------------+
        val environmentChanger = DropDownPreference(context).apply {
            key = "environment"
            title = "Environment"
            summary = GlobalConfig.getEnvironment().toString()
            // The drop-down's first layout selects the stored value; with none stored it selected
            // the first entry, which counted as a change and restarted the app.
            setDefaultValue(GlobalConfig.getEnvironment().toString())
            isIconSpaceReserved = false
            entries = arrayOf<CharSequence>(
                Environment.PRODUCTION.toString(),
                Environment.STAGING.toString()
            )
            entryValues = arrayOf<CharSequence>(
                Environment.PRODUCTION.toString(),
                Environment.STAGING.toString()
            )
            isPersistent = true
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                GlobalConfig.setEnvironment(Environment.valueOf(newValue.toString()))
                preference.summary = GlobalConfig.getEnvironment().toString()
                Toast.makeText(context, "Environment changed to ${GlobalConfig.getEnvironment()}.", Toast.LENGTH_LONG).show()
                restartApp()
                true
            }
        }
        category.addPreference(environmentChanger)
        // +--------------------------------------------------------------------------------------+

        // +-- Version Name ------------------------------------------------------------------------+
        val versionNameChanger = EditTextPreference(context).apply {
            key = "version_name"
            title = "Version Name"
            // The summary shows GlobalConfig's version name rather than the stored text. The
            // change listener also refreshes it from GlobalConfig, and it runs before the
            // preference saves the new text.
            summary = GlobalConfig.getVersionName()
            setDefaultValue(GlobalConfig.getVersionName())
            isIconSpaceReserved = false
            isCopyingEnabled = true
            isPersistent = true
            dialogTitle = "Change Version Name"
            dialogMessage = "This will affect version name in API call only."
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, _ ->
                preference.summary = GlobalConfig.getVersionName()
                Toast.makeText(context, "Please restart app to apply changes", Toast.LENGTH_LONG).show()
                true
            }
        }

        category.addPreference(versionNameChanger)
        // +--------------------------------------------------------------------------------------+

        // +-- Version Code ------------------------------------------------------------------------+
        val versionCodeChanger = EditTextPreference(context).apply {
            key = "version_code"
            title = "Version Code"
            // Kept as a string because EditTextPreference saves text, so the code is converted to
            // a string for both the summary and the default.
            summary = GlobalConfig.getVersionCode().toString()
            setDefaultValue(GlobalConfig.getVersionCode().toString())
            isIconSpaceReserved = false
            isCopyingEnabled = true
            isPersistent = true
            dialogTitle = "Change Version Code"
            dialogMessage = "This will affect version code in API call only."
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, _ ->
                preference.summary = GlobalConfig.getVersionCode().toString()
                Toast.makeText(context, "Please restart app to apply changes", Toast.LENGTH_LONG).show()
                true
            }
        }

        category.addPreference(versionCodeChanger)
        // +--------------------------------------------------------------------------------------+

        // +-- FCM ---------------------------------------------------------------------------------+
        val fcmToken = Preference(context).apply {
            key = "fcm_token"
            title = "FCM Token"
            // Read once when the screen is built, so a token that arrives later shows only after
            // the screen is recreated. Copying lets the summary be long-pressed and copied.
            summary = GlobalConfig.APP_FCM_TOKEN
            isIconSpaceReserved = false
            isCopyingEnabled = true
        }
        category.addPreference(fcmToken)
        // +--------------------------------------------------------------------------------------+

        // +-- Force Crash -------------------------------------------------------------------------+
        val forceCrash = EditTextPreference(context).apply {
            key = "force_crash"
            title = "Force Crash"
            isIconSpaceReserved = false
            dialogTitle = "Crash Message"
            // Whatever text is entered becomes the exception message. forceCrash throws, so the
            // true below is never returned.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                forceCrash(newValue.toString())
                true
            }
        }
        category.addPreference(forceCrash)
        // +--------------------------------------------------------------------------------------+

        // +-- Clear App Data ----------------------------------------------------------------------+
        val clearAppData = Preference(context).apply {
            key = "clear_app_data"
            title = "Clear App Data"
            isIconSpaceReserved = false
            // A click triggers the wipe directly, with no confirmation step in between.
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                clearAppData()
                true
            }
        }
        category.addPreference(clearAppData)
        // +--------------------------------------------------------------------------------------+

        // +-- Restart App -------------------------------------------------------------------------+
        val restartApp = Preference(context).apply {
            key = "restart_app"
            title = "Restart App"
            isIconSpaceReserved = false
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                restartApp()
                true
            }
        }
        category.addPreference(restartApp)
        // +--------------------------------------------------------------------------------------+

        preferenceScreen = screen
    }

    /**
     * Sleeps one second on the caller's thread, then throws an unchecked exception that carries
     * message. When called from a preference listener, that thread is the main thread.
     */
    private fun forceCrash(message: String) {
        Thread.sleep(1_000)
        throw RuntimeException(message)
    }

    private fun clearAppData() {
        // getSystemService returns an untyped, nullable service, so the is-check both handles a
        // missing service and smart-casts it to ActivityManager.
        val activityManager = preferenceManager.context.getSystemService(Context.ACTIVITY_SERVICE)
        if (activityManager is ActivityManager) {
            activityManager.clearApplicationUserData()
        }
    }

    /**
     * Waits one second and starts the launcher activity in a new, cleared task. It then finishes
     * the host when the context is an Activity, and exits the process with status 0 whether or not
     * a launch intent was found.
     */
    private fun restartApp() {
        Thread.sleep(1_000)
        val context: Context = preferenceManager.context
        val packageManager = context.packageManager
        // Null when the package has no launcher activity; in that case nothing is started, but the
        // process still exits.
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
        if (context is Activity) {
            (context as Activity).finish()
        }
        Runtime.getRuntime().exit(0)
    }
}
