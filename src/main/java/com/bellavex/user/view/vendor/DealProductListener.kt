/*
 * These are the callbacks a vendor deal section uses to report See-all taps and deal clicks or
 * impressions, tagged with a section title resource.
 */
package com.bellavex.user.view.vendor

import androidx.annotation.StringRes
import com.bellavex.android.api.oldModel.deal.Deal

interface DealProductListener {

    fun onClickSeeAll(isPromoted: Boolean)

    fun onClickDeal(deal: Deal, @StringRes sectionNameRes: Int)

    fun onDisplayedDeal(deal: Deal, @StringRes sectionNameRes: Int)
}
