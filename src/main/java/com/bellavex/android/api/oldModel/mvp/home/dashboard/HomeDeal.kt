/*
 * Turns a DealContent into a HomeContent entry tagged "deals", keeping its deal list, nearest
 * expiration and result size.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

import com.bellavex.android.api.oldModel.dashboard.DealContent
import com.bellavex.android.api.oldModel.deal.Deal
import org.joda.time.DateTime

data class HomeDeal(
        val contentId: String,
        val deals: List<Deal>,
        val expirationDateTime: DateTime?,
        val resultSize: Int
) : HomeContent(contentId) {

    /**
     * Copies each field straight across, with closestExpiration becoming expirationDateTime; the
     * id reaches HomeContent through contentId.
     */
    constructor(dealContent: DealContent)
            : this(dealContent.id,
            dealContent.deals,
            dealContent.closestExpiration,
            dealContent.resultSize)

    /**
     * The fixed tag that marks this content kind.
     */
    override fun getType(): String {
        return "deals"
    }
}
