/*
 * App style settings; the background image URL stays null when absent.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class StyleData(
    @SerializedName("background_image_url") val backgroundImageUrl: String? = null
)
