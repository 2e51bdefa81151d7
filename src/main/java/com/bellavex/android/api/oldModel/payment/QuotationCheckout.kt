/*
 * Checkout details for a payment schedule, read from JSON by Gson.
 */
package com.bellavex.android.api.oldModel.payment

import com.google.gson.annotations.SerializedName

data class QuotationCheckout (
    val paymentScheduleId: Long,
    @SerializedName("checkout_url")
    val checkoutUrl:String?,
    @SerializedName("is_tokopedia")
    val isTokopedia: Boolean){
    /**
     * False for a null, empty or whitespace-only checkout URL.
     */
    val canCheckout: Boolean
        get() = !checkoutUrl.isNullOrBlank()
}
