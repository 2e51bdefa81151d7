/*
 * Gson body holding only a custom name, mapped to the key custom_name.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadWeddingTaskTemplate(
        @SerializedName("custom_name")
        val customName: String?
)
