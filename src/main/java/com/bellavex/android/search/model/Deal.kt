package com.bellavex.android.search.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Represents a deal/package in search results
 */
data class Deal(
    val id: Long?,
    val title: String,
    val slug: String,
    val description: String?,
    @SerializedName("discount_type")
    val discountType: String,
    val image: String?,
    @SerializedName("normal_price")
    val normalPrice: BigDecimal,
    @SerializedName("discounted_price")
    val discountedPrice: BigDecimal,
    @SerializedName("discount_value")
    val discountValue: String,
    val installment: BigDecimal?,
    val capacity: Int?,
    val facilities: List<String>?,
    val category: DealCategory,
    val vendor: DealVendor,
    val currency: DealCurrency,
    val city: DealCity,
    @SerializedName("best_deal_guarantee")
    val isBestDealGuaranteed: Boolean,
    @SerializedName("is_discount")
    val isDiscount: Boolean,
    @SerializedName("is_promoted")
    val isPromoted: Boolean,
    @SerializedName("is_package")
    val isPackage: Boolean?,
    @SerializedName("min_purchase")
    val minPurchase: Int?,
    @SerializedName("card_description")
    val cardDescription: String?,
    @SerializedName("is_flexi")
    val isFlexi: Boolean,
    @SerializedName("_highlightResult")
    private val _highlightResult: Map<String, Any>?,
    // Stock information
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("stock_status")
    val stockStatus: String? = null,
    // Price type information
    @SerializedName("price_type")
    val priceType: String? = "normal"
) {
    // Computed property for highlighted value
    val highlightedValue: String?
        get() = (_highlightResult?.get("title") as Map<*, *>?)?.get("value") as String?
}
