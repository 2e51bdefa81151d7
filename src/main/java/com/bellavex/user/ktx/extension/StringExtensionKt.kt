@file:JvmName("StringExtensionKt")

package com.bellavex.user.ktx.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * The HTML markup rendered as styled text; null gives empty text.
 */
fun String?.toSpannedHtml(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Lower case with every run of other characters than letters and digits made one "_", e.g.
 * "Best Deals for You!" gives "best_deals_for_you".
 */
fun String.toSlugUseUnderscore(): String =
    lowercase(Locale.ENGLISH).replace(Regex("[^\\p{L}\\p{N}]+"), "_").trim('_')

/**
 * Whether the text is a JSON object or array.
 */
fun String.isValidJson(): Boolean {
    try {
        JSONObject(this)
    } catch (objectException: JSONException) {
        try {
            JSONArray(this)
        } catch (arrayException: JSONException) {
            return false
        }
    }
    return true
}

/**
 * Turns the Java unicode escapes (backslash, "u", four hex digits) the server keeps emoji in back
 * into the characters, for display.
 */
fun String?.encodeEmoji(): String? = this?.let { UnescapeJavaAdvanced.unescapeJavaString(it) }

/**
 * Escapes emoji (and the other characters outside ASCII) as Java unicode escapes, the form the
 * server keeps.
 */
fun String.decodeEmoji(): String = StringEscapeUtils.escapeJava(this)
