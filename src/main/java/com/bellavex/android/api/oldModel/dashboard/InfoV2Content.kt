/*
 * Gson-mapped Content variant with an optional target URL and campaign name, plus a
 * background_image object read into InfoV2Background.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class InfoV2Content(

        @SerializedName("target_url") val targetUrl: String?,

        @SerializedName("campaign_name") val campaignName: String?,


        @SerializedName("background_image") val background: InfoV2Background?
) : Content()
