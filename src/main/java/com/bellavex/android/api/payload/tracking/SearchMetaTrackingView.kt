/*
 * Meta payload for search tracking, identifying one search by id, timestamp and keyword.
 */
package com.bellavex.android.api.payload.tracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchMetaTrackingView(
        @SerializedName("search_id") val searchId: String,
        @SerializedName("timestamp") val timestamp: Long,
        @SerializedName("keyword") val keyword: String,
        @SerializedName("current_screen") override val currentScreen: String = "",
        @SerializedName("version") val version: Int = 2,
        @SerializedName("action") val action: String? = ""
) : MetaTrackingView(), Parcelable
