/*
 * Pairs an order value with a percentage, both read from JSON by Gson.
 */
package com.bellavex.android.api.model.deal.transaction

import com.google.gson.annotations.SerializedName

data class PaymentRule(
    @SerializedName("order")
    val order: Int,
    @SerializedName("percentage")
    val percentage: Double
)
