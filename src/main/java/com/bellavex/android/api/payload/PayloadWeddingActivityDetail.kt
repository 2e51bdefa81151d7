/*
 * Pairs an activity id with an optional custom name, which is sent as task_name.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadWeddingActivityDetail(
    @SerializedName("id")
    val id: Long,

    @SerializedName("task_name")
    val customNameActivity: String?
)
