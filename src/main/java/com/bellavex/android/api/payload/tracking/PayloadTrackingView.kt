/*
 * Top-level tracking payload holding client and user ids, an optional meta object of any
 * MetaTrackingView subtype, and optional page and entity details.
 */
package com.bellavex.android.api.payload.tracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayloadTrackingView(
        @SerializedName("client_id") val clientId: String,
        @SerializedName("meta") val meta: MetaTrackingView? = null,
        @SerializedName("user_id") val userId: String,
        @SerializedName("previous_page") val previousPage: String? = "",
        @SerializedName("entity_id") val entityId: String? = "",
        @SerializedName("entity_type") val entityType: String? = "") : Parcelable
