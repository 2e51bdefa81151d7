/*
 * Gson body for a task with a name and an optional description that defaults to null.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadWeddingTask(
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String? = null
)
