package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcelable
import com.bellavex.android.api.model.DealPaymentRules
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealPaymentRule(
    val order: Int,
    val percentage: Float
) : Parcelable {

    /**
     * Takes order and percentage unchanged from the API rule, with no range check.
     */
    constructor(apiDealPaymentRules: DealPaymentRules) : this(
        order = apiDealPaymentRules.order,
        percentage = apiDealPaymentRules.percentage
    )
}
