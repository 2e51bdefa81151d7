/*
 * Context helpers for screen metrics, connectivity, and intents that open maps, the in-app browser
 * or social apps. Image sizes cap each screen dimension at 960 pixels. Each social helper checks
 * whether its app is installed and enabled and targets it if so. Otherwise it falls back to
 * webViewIntent with force_load set to false.
 */
@file:JvmName("ContextExtensionKt")

package com.bellavex.user.ktx.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle

import com.bellavex.user.mvp.browser.InAppBrowserActivity

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

private const val MAX_IMAGE_DIMENSION = 960

val Context.screenOrientation: Int
    get() = resources.configuration.orientation

val Context.bestImageWidthForCurrentScreen: Int
    get() {
        // For example, a 1080-pixel-wide screen gives 960 and a 720-pixel-wide screen gives 720.
        return if (screenWidth <= MAX_IMAGE_DIMENSION) screenWidth else MAX_IMAGE_DIMENSION
    }

val Context.bestImageHeightForCurrentScreen: Int
    get() {
        return if (screenHeight <= MAX_IMAGE_DIMENSION) screenHeight else MAX_IMAGE_DIMENSION
    }

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // Returns false when there is no active network or it is not connected.
    return activeNetworkInfo?.isConnected ?: false
}

private fun googleMapsIntent(latitude: String, longitude: String, query: String): Intent {
    // The query is URI-encoded so spaces or ampersands cannot break the geo URI. The coordinates
    // go in as given.
    val uri = Uri.parse(
            "geo:${latitude},${longitude}?q=${Uri.encode(query)}")
    return Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.google.android.apps.maps")
    }
}

fun Context.launchGoogleMaps(latitude: String, longitude: String, query: String) {
    val mapIntent = googleMapsIntent(latitude, longitude, query)
    // Starts only if some activity resolves the intent, so nothing happens when Maps is missing
    // instead of an ActivityNotFoundException being thrown.
    mapIntent.resolveActivity(packageManager)?.let {
        startActivity(mapIntent)
    }
}

fun Context.webViewIntent(
        url: String,
        forceLoad: Boolean = true) = Intent(this, InAppBrowserActivity::class.java).apply {
    putExtras(Bundle().apply {
        putString("url", url)
        putBoolean("force_load", forceLoad)
    })
}

fun Context.facebookIntent(url: String): Intent {
    return try {
        // getApplicationInfo throws NameNotFoundException when the app is absent, and that case
        // falls back to the browser below.
        val info = this.packageManager.getApplicationInfo("com.facebook.katana", 0)
        if (info.enabled) {
            // The page URL goes into the href parameter without encoding.
            Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$url"))
        } else webViewIntent(url, false)
    } catch (ex: PackageManager.NameNotFoundException) {
        webViewIntent(url, false)
    }
}

fun Context.twitterIntent(url: String): Intent {
    return try {
        val info = this.packageManager.getApplicationInfo("com.twitter.android", 0)
        if (info.enabled) {
            val uri = Uri.parse(url)
            // The URL is passed unchanged and no package is set, so the system chooses the
            // handler.
            Intent(Intent.ACTION_VIEW, uri)
        } else webViewIntent(url, false)
    } catch (ex: PackageManager.NameNotFoundException) {
        webViewIntent(url, false)
    }
}

fun Context.instagramIntent(url: String): Intent {
    return try {
        val info = this.packageManager.getApplicationInfo("com.instagram.android", 0)
        if (info.enabled) {
            var originalUrl = url
            // The trailing slash is dropped so the last path segment is the handle: a URL ending
            // in /name/ yields name.
            originalUrl = if (originalUrl.endsWith("/")) {
                originalUrl.substring(0, originalUrl.length - 1)
            } else {
                url
            }
            val urlPrefix =
                originalUrl.substring(originalUrl.lastIndexOf("/") + 1)
            Intent().apply {
                // Builds a profile URI from the handle and pins it to the Instagram package.
                data = Uri.parse("http://instagram.com/_u/$urlPrefix")
                setPackage("com.instagram.android")
            }
        } else webViewIntent(url, false)
    } catch (ex: PackageManager.NameNotFoundException) {
        webViewIntent(url, false)
    }
}
