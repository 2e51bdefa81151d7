/*
 * Callbacks from deal cards; only onClickDeal has no default body.
 */
package com.bellavex.user.mvp.deal.common

import com.bellavex.android.api.oldModel.deal.Deal

interface DealListener {
    fun onClickDeal(deal: Deal)

    fun onDisplayedDeal(deal: Deal) {}

    fun onClickViewMore() {}
}
