/*
 * Registration request body holding the email, password, full name and promotional newsletter
 * choice, which Gson writes under the keys set in SerializedName.
 */
package com.bellavex.android.api.oldModel.payloadBody

import com.google.gson.annotations.SerializedName

data class RegisterUserPayloadBody(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("full_name") val fullName: String,
        @SerializedName("is_receive_promotional_news") val PromotionalNewsletter: Boolean
)
