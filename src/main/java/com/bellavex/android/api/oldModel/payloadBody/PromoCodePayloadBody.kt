/*
 * Request body carrying a promo code and a payment schedule id under snake_case JSON keys.
 */
package com.bellavex.android.api.oldModel.payloadBody

import com.google.gson.annotations.SerializedName

data class PromoCodePayloadBody(
    @SerializedName("promo_code") val promoCode: String,
    @SerializedName("payment_schedule_id") val paymentSchedule: Long)
