/*
 * Holds a promo code's currency and total discount, both read as strings.
 */
package com.bellavex.android.api.oldModel.payment

import com.google.gson.annotations.SerializedName

data class PromoCode(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("total_discount")
    val total_discount: String
)
