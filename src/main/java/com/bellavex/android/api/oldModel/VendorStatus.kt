/*
 * Describes a vendor's identity as Gson maps it from JSON, with every field non-null in Kotlin
 * terms. Each property reads the snake_case key named in its annotation.
 */
package com.bellavex.android.api.oldModel

import com.google.gson.annotations.SerializedName

data class VendorStatus(
        @SerializedName("id")
        val id: Long,
        @SerializedName("business_name")
        val businessName: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("slug")
        val slug: String,
        @SerializedName("account_id")
        val accountId: Long,
        @SerializedName("is_flexi")
        val isFlexi: Boolean
)
