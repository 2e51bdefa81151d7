/*
 * Turns an InfoContent dashboard entry into a HomeContent tagged "info", keeping contentId as the
 * id handed to HomeContent.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

import com.bellavex.android.api.oldModel.dashboard.InfoContent

data class HomeInfo(val contentId : String, val content : String, val icon : String?, val targetUrl : String?, val campaignName : String?,
               val backgroundUrl : String?) : HomeContent(contentId) {

    override fun getType(): String = "info"

    /**
     * Converts id with toString; backgroundUrl becomes null whenever background is null.
     */
    constructor(infoContent: InfoContent): this(
            infoContent.id.toString(),
            infoContent.content,
            infoContent.icon,
            infoContent.targetUrl,
            infoContent.campaignName,
            infoContent.background?.mobile
    )
}
