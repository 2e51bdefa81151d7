package com.bellavex.user.ktx.utility

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Parcelable
import com.bellavex.user.R

/**
 * Builds a share chooser for plain text. It lists every installed activity that handles
 * ACTION_SEND with text/plain and gives each one an explicit intent. Text comes from the override
 * whose packageName matches the activity's package, else from the defaults. These intents become
 * the chooser's initial entries, with a generic text intent as the chooser's base. If no activity
 * resolves, a bare chooser around the default text is returned instead.
 */
fun Context.shareLinkIntent(defaultProviderProperties: ShareableProviderProperties,
                            overrideProviderProperties: List<ShareableProviderProperties>? = null): Intent {
    val pm = this@shareLinkIntent.packageManager

    val defaultActIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
    }

    // Looks for the installed apps that satisfies our intent
    val resolvedInfoList: MutableList<ResolveInfo> = pm.queryIntentActivities(
        defaultActIntent, 0)

    // Only the package and activity class names are kept, so the loop below can target each
    // activity with an explicit component.
    val packageList: MutableList<HashMap<String, String>> = mutableListOf()
    for (resolvedInfo in resolvedInfoList) {
        packageList.add(hashMapOf(
            "packageName" to resolvedInfo.activityInfo.packageName,
            "className" to resolvedInfo.activityInfo.name
        ))
    }

    if (packageList.isEmpty()) {
        // if empty, use default share intent
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, defaultProviderProperties.text)
        }.run {
            return@run Intent.createChooser(this, this@shareLinkIntent.getString(R.string.share_dialog_title))
        }
    }

    var shareIntent: Intent

    val intentList: MutableList<Intent> = mutableListOf()
    for (pkg in packageList) {
        shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }.setPackage(pkg["packageName"])
            .setComponent(ComponentName(pkg["packageName"] as String, pkg["className"] as String))

        // find returns the first override with that package name, so later duplicates are ignored.
        // Several activities from one package all get the same properties.
        val providerProps = overrideProviderProperties?.find { it.packageName == pkg["packageName"] }
            ?: defaultProviderProperties
        // Only the Gmail type adds a subject. Every other type, Facebook included, gets just its
        // text.
        when (providerProps) {
            is GmailShareableProvider -> {
                shareIntent.putExtra(Intent.EXTRA_TEXT, providerProps.text)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, providerProps.subject)
            }
            is FacebookShareableProvider -> {
                shareIntent.putExtra(Intent.EXTRA_TEXT, providerProps.text)
            }
            else -> {
                shareIntent.putExtra(Intent.EXTRA_TEXT, providerProps.text)
            }
        }
        intentList.add(shareIntent)
    }

    // prepare the default/chooser intent
    val defaultIntent: Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, defaultProviderProperties.text)
    }
    val chooserIntent: Intent = Intent.createChooser(defaultIntent,
        this@shareLinkIntent.getString(R.string.share_dialog_title))
    // The explicit intents are passed as EXTRA_INITIAL_INTENTS alongside the default intent, so
    // each resolved activity gets its provider-specific extras.
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())

    return chooserIntent
}
