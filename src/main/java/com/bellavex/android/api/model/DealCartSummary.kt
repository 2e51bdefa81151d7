/*
 * Holds a cart's totals, currency and item lines as parsed by Gson, with one DealCartItem for each
 * entry in items.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The keys grand_total_dp and is_available_dp fill fields whose names put the words in a different
 * order.
 */
data class DealCartSummary(
    @SerializedName("grand_total") val grandTotal: BigDecimal,
    @SerializedName("grand_total_dp") val dpGrandTotal: BigDecimal,
    @SerializedName("is_available_dp") val isDpAvailable: Boolean,
    @SerializedName("currency") val currency: String,
    @SerializedName("items") val items: List<DealCartItem>
)
