/*
 * Banner with image, target link, label and order priority, each bound explicitly to a snake_case
 * JSON key for Gson.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class Banner2 (
    @SerializedName("id")
    val id: Long,
    @SerializedName("image_url")
    val imageUrl : String,
    @SerializedName("target_url")
    val targetUrl : String,
    @SerializedName("label")
    val label : String,
    @SerializedName("order_priority")
    val orderPriority : Int

)
