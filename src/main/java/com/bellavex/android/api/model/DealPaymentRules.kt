/*
 * One payment step: its position in order and the percentage due then.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class DealPaymentRules(
    @SerializedName("order")
    val order: Int,
    @SerializedName("percentage")
    val percentage: Float
)
