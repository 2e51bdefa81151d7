/*
 * Holds one deal package read from JSON by Gson, where SerializedName binds snake_case keys to
 * camelCase properties.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Prices and installment are BigDecimal so amounts keep exact decimals; packageFeatures may be
 * null, and priceType is "normal" only when a constructor call leaves it out.
 */
data class DealPackage(
    val id: Long,
    val name: String,
    @SerializedName("normal_price")
    val normalPrice: BigDecimal,
    @SerializedName("discounted_price")
    val discountedPrice: BigDecimal,
    @SerializedName("discount_type")
    val discountType: String,
    @SerializedName("discount_value")
    val discountValue: String,
    val capacity: Int,
    @SerializedName("package_features")
    val packageFeatures: List<String>?,
    @SerializedName("installment_period")
    val installmentPeriod: Int,
    val installment: BigDecimal,
    @SerializedName("is_discount")
    val isDiscount: Boolean,
    @SerializedName("price_type")
    val priceType: String? = "normal"
)
