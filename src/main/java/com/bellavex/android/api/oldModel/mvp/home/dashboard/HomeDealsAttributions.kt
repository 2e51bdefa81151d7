/*
 * Turns a DealsAttributionsContent into a HomeContent entry tagged "deals_attributions", carrying
 * its title, result size and attribution list.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

import com.bellavex.android.api.oldModel.dashboard.DealsAttribution
import com.bellavex.android.api.oldModel.dashboard.DealsAttributionsContent

/**
 * Unlike HomeDeal, the title rather than an id is handed to HomeContent, and resultSize is a Long,
 * not an Int.
 */
data class HomeDealsAttributions(
        val title: String,
        val resultSize: Long,
        val dealsAttributions: List<DealsAttribution>
) : HomeContent(title) {

    /**
     * Copies each field as it is, with no conversion or filtering.
     */
    constructor(dealsAttributionsContent: DealsAttributionsContent)
            : this(dealsAttributionsContent.title,
            dealsAttributionsContent.resultSize,
            dealsAttributionsContent.dealsAttributions)

    override fun getType(): String {
        return "deals_attributions"
    }

}
