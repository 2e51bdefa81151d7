/*
 * Holds one Instagram media item; the SerializedName annotations map snake_case JSON keys such as
 * media_url onto these camelCase properties for Gson.
 */
package com.bellavex.android.api.oldModel.instagram

import com.google.gson.annotations.SerializedName

data class InstagramModel(
        val id: String,
        @SerializedName("media_type")
        val mediaType: String,
        @SerializedName("media_url")
        val mediaUrl: String,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String,
        val caption: String
)
