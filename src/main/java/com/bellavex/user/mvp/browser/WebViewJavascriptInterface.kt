/*
 * Exposes a fixed set of methods to JavaScript running in a WebView page, each marked
 * @JavascriptInterface so the page can call it once this object is registered on the WebView.
 * Analytics calls go to the injected BellavexAnalytics, some after Gson parses a JSON string into
 * a map. Share, download and in-app action calls pass their arguments unchanged to the Listener
 * supplied by the host. Android runs these methods on a WebView background thread, so listener
 * implementations receive calls off the main thread.
 */
package com.bellavex.user.mvp.browser

import android.app.Activity
import android.webkit.JavascriptInterface
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WebViewJavascriptInterface(
    private val activity: Activity,
    private val bellavexAnalytics: BellavexAnalytics,
    private val listener: Listener
) {

    interface Listener {
        fun onShareTextReceived(text: String, subjectText: String?)
        fun onShareText(text: String, subjectText: String?)
        fun onDownloadFile(fileUrl: String)
        fun inAppAction(action: String, jsonString: String?)
    }

    @JavascriptInterface
    fun logScreen(name: String) {
        // The activity's simple class name is sent along with the screen name supplied by the
        // page.
        bellavexAnalytics.logScreen(activity, name, activity.javaClass.simpleName)
    }

    @JavascriptInterface
    fun logEvent(name: String, json: String) {
        bellavexAnalytics.logEvent(name, json)
    }

    @JavascriptInterface
    fun sharePage(text: String, subjectText: String?) {
        listener.onShareTextReceived(text, subjectText)
    }

    @JavascriptInterface
    fun share(text: String, subjectText: String?) {
        listener.onShareText(text, subjectText)
    }

    @JavascriptInterface
    fun gtmLogEvent(eventName: String, data: String, type: Array<String>) {
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        val map = Gson().fromJson<Map<String, Any>>(data, mapType)
        // One event is logged per entry in type. "firebase" maps to FIREBASE and any other string
        // to ALL, so ["firebase", "web"] logs the same event twice and an empty array logs
        // nothing.
        type.forEach {
            val eventType = when (it) {
                "firebase" -> AnalyticsEvent.Type.FIREBASE
                else -> AnalyticsEvent.Type.ALL
            }
            val analyticsEvent =
                AnalyticsEvent(eventName, map, eventType)
            bellavexAnalytics.gtmLogEvent(analyticsEvent)
        }
    }

    @JavascriptInterface
    fun gtmLogPixelEvent(eventName: String, valueToSum: String, data: String) {
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        val map = Gson().fromJson<Map<String, Any>>(data, mapType)
        val analyticsEvent =
            AnalyticsEvent(
                eventName,
                map,
                AnalyticsEvent.Type.PIXEL,
                valueToSum.toDouble()
            )
        bellavexAnalytics.logEvent(analyticsEvent)
    }

    @JavascriptInterface
    fun download(fileUrl: String) {
        listener.onDownloadFile(fileUrl)
    }

    @JavascriptInterface
    fun inAppAction(action: String, data: String?) {
        listener.inAppAction(action, data)
    }
}
