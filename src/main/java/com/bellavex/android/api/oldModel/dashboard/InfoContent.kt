/*
 * Gson-mapped Content variant for an info entry: required content text plus an optional icon,
 * target URL, campaign name and parcelable InfoBackground.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class InfoContent(
    @SerializedName("content") val content: String,

    @SerializedName("icon") val icon: String?,

    @SerializedName("target_url") val targetUrl: String?,

    @SerializedName("campaign_name") val campaignName: String?,


    @SerializedName("background") val background: InfoBackground?
) : Content()
