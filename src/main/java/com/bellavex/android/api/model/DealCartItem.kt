/*
 * Holds one cart line parsed from JSON by Gson, with money kept exact as BigDecimal.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * SerializedName maps snake_case keys such as total_price and dp_price; the other fields use their
 * own names as keys.
 */
data class DealCartItem(
    val id: Long,
    val name: String,
    val image: String,
    @SerializedName("is_promoted") val isPromoted: Boolean,
    val price: BigDecimal,
    val quantity: Int,
    @SerializedName("total_price") val totalPrice: BigDecimal,
    @SerializedName("dp_price") val dpPrice: BigDecimal
)
