/*
 * Banner read by Gson; only targetUrl is renamed, taken from the JSON key targetHref.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class Banner (
    val id: Long,
    val title: String,
    val imageUrl: String,
    @SerializedName("targetHref")
    val targetUrl: String,
    val width: Int,
    val height: Int
)
