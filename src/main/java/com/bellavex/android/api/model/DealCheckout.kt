/*
 * Holds a checkout URL and payment code read from snake_case JSON keys.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class DealCheckout(
    @SerializedName("checkout_url") val checkoutUrl: String,
    @SerializedName("payment_code") val paymentCode: String
)
