package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

/**
 * Attribution banner read from a static JSON file. Only the mobile image is read; a missing key
 * leaves its property null.
 */
data class CampaignBanner(
    @SerializedName("campaign_name")
    val campaignName: String?,
    @SerializedName("target_url")
    val targetUrl: String?,
    @SerializedName("banner")
    val banner: Banner?
) {
    data class Banner(
        @SerializedName("mobile")
        val mobile: Image?
    )

    data class Image(
        @SerializedName("url")
        val url: String?,
        @SerializedName("ratio_width")
        val ratioWidth: Int?,
        @SerializedName("ratio_height")
        val ratioHeight: Int?
    )
}
