/*
 * Wraps wedding activity details in one JSON object under the activities key.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadWeddingActivity(
    @SerializedName("activities")
    val activities: List<PayloadWeddingActivityDetail>
)
