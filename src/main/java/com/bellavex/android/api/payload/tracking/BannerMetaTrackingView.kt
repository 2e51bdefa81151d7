/*
 * Meta payload for banner tracking, carrying the current screen and the banner's order priority.
 */
package com.bellavex.android.api.payload.tracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class BannerMetaTrackingView(
        @SerializedName("current_screen") override val currentScreen: String,
        @SerializedName("order_priority") val orderPriority: Int): MetaTrackingView(), Parcelable
