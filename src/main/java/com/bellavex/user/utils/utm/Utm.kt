/*
 * Pulls UTM source, campaign and medium out of a referrer string and keeps them as one timestamped
 * JSON record under the "utm" key in the "defaultPreferences" shared preferences. The one-argument
 * saveUtm decides whether the referrer is a URL or a bare query string, parses the pairs with
 * getQueryMap, and hands the three values to the four-argument saveUtm, which overwrites any
 * earlier record. getUtm reads that record back into UtmData and clear deletes it. With a null
 * context nothing is written or removed, and getUtm returns null.
 */
package com.bellavex.user.utils.utm

import android.content.Context
import android.net.Uri
import android.util.Patterns
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

private const val KEY_UTM = "utm"

class Utm {
    companion object {
        fun saveUtm(context: Context?, referrer: String?) {
            var utmSource: String? = null
            var utmCampaign: String? = null
            var utmMedium: String? = null

            var query: String? = null
            // A null or blank referrer stores nothing, so any record already saved stays as it is.
            if (referrer?.isNotBlank() == true) {
                if (Patterns.WEB_URL.matcher(referrer).matches()) {
                    // referrer is a URL: utm params are in its query
                    query = Uri.parse(referrer).query
                    // A URL with no query part also stores nothing.
                    if (query != null && query.isNotBlank()) {
                        val queryMap = getQueryMap(query)
                        utmSource = queryMap["utm_source"]
                        utmCampaign = queryMap["utm_campaign"]
                        utmMedium = queryMap["utm_medium"]
                        saveUtm(context, utmSource, utmCampaign, utmMedium)
                    }
                } else {
                    // referrer is itself a query string
                    val queryMap = getQueryMap(referrer)
                    utmSource = queryMap["utm_source"]
                    utmCampaign = queryMap["utm_campaign"]
                    utmMedium = queryMap["utm_medium"]
                    saveUtm(context, utmSource, utmCampaign, utmMedium)
                }
            }

        }

        fun saveUtm(context: Context?, utmSource: String?, utmCampaign: String?, utmMedium: String?) {
            // The timestamp is UTC, to the second, in yyyy-MM-dd HH:mm:ss form.
            val utmTimeStamp = DateTime.now(DateTimeZone.UTC).toString("yyyy-MM-dd HH:mm:ss")
            // Missing parameters become empty strings, so a referrer with no utm keys still writes
            // a record that holds only the timestamp.
            val data = UtmData(utmTimeStamp, utmSource ?: "", utmCampaign ?: "", utmMedium ?: "")
            val json = Gson().toJson(data)
            val sp = context?.getSharedPreferences("defaultPreferences", Context.MODE_PRIVATE)
            sp?.edit()?.putString(KEY_UTM, json)?.apply()
        }

        private fun getQueryMap(query: String): Map<String, String> {
            // parses "key=value" pairs separated by '&'
            val params: List<String> = query.split("&".toRegex())
            val map: MutableMap<String, String> = HashMap()
            for (param in params) {
                // A piece with no '=' or more than one, such as "a=b=c", is dropped, while "a=" is
                // kept with an empty value. Values are not URL-decoded.
                if (param.split("=".toRegex()).size == 2) {
                    val name: String =
                        param.split("=".toRegex())[0]
                    val value: String =
                        param.split("=".toRegex())[1]
                    // If a key repeats, the last value wins.
                    map[name] = value
                }
            }

            return map
        }

        fun getUtm(context: Context?): UtmData? {
            val sp = context?.getSharedPreferences("defaultPreferences", Context.MODE_PRIVATE)
            val utmJson = sp?.getString(KEY_UTM, null)
            // A missing or blank entry counts as no record.
            if (utmJson == null || utmJson.isBlank()) {
                return null
            }

            return Gson().fromJson(utmJson, UtmData::class.java)
        }

        fun clear(context: Context?) {
            val sp = context?.getSharedPreferences("defaultPreferences", Context.MODE_PRIVATE)
            sp?.edit()?.remove(KEY_UTM)?.apply()
        }
    }
}
