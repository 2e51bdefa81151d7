/*
 * Gson-mapped store feed entry combining its type, optional filter and optional data payload.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is mutable; label, description, filter and data may be null.
 */
data class StoreFeed(
    @SerializedName("id")
    var id: Long,
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: StoreFeedType,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("filter")
    val filter: StoreFeedFilter?,
    @SerializedName("data")
    val data: StoreFeedData?
)
