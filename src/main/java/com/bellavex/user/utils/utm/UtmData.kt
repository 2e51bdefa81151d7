/*
 * Holds one stored UTM record; @SerializedName fixes the JSON keys that Gson writes to preferences
 * and reads back from them.
 */
package com.bellavex.user.utils.utm

import com.google.gson.annotations.SerializedName

data class UtmData(
    @SerializedName("utm_timestamp")
    val utmTimestamp: String,
    @SerializedName("utm_source")
    val utmSource: String = "",
    @SerializedName("utm_campaign")
    val utmCampaign: String = "",
    @SerializedName("utm_medium")
    val utmMedium: String = ""
)
