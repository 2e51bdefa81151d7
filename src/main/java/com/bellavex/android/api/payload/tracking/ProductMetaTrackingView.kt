/*
 * Meta payload for product tracking, with the current screen plus an optional section and page
 * number.
 */
package com.bellavex.android.api.payload.tracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductMetaTrackingView(
        @SerializedName("current_screen") override val currentScreen: String,
        @SerializedName("section") val section: String? = null,
        @SerializedName("page") val page: Int? = null): MetaTrackingView(), Parcelable
