package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

/**
 * Message sent to the vendor of a deal.
 */
data class PayloadDealInquiry(
    @SerializedName("message")
    val message: String
)
