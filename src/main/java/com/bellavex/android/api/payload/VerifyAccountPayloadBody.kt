package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

/**
 * Registration verification code typed by the user.
 */
data class VerifyAccountPayloadBody(
    @SerializedName("verification_code")
    val verificationCode: String
)
