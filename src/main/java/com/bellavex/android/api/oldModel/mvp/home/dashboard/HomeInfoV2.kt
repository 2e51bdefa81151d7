/*
 * Wraps an InfoV2Content entry as HomeContent of type "info_v2", keyed by campaignName.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

import com.bellavex.android.api.oldModel.dashboard.InfoV2Content
import com.google.gson.annotations.SerializedName

/**
 * Gson reads targetUrl from the key target_url; a null campaignName gives the id "infov2_null".
 */
data class HomeInfoV2(@SerializedName("target_url") val targetUrl: String?,
                 val campaignName: String?,
                 val backgroundUrl: String?,
                 val backgroundWidthRatio: Int?,
                 val backgroundHeightRatio: Int?
) : HomeContent("infov2_$campaignName") {

    override fun getType(): String = "info_v2"

    /**
     * Only the mobile background is read; url and both ratios stay null if background or mobile is
     * missing.
     */
    constructor(infoContent: InfoV2Content): this(
            infoContent.targetUrl,
            infoContent.campaignName,
            infoContent.background?.mobile?.url,
            infoContent.background?.mobile?.ratioWidth,
            infoContent.background?.mobile?.ratioHeight
    )
}
