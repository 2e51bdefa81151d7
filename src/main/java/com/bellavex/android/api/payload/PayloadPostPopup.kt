/*
 * Describes a popup action on a named page for both Gson and Parcelable transport.
 */
package com.bellavex.android.api.payload

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayloadPostPopup @JvmOverloads constructor(
    @SerializedName("action_type")
    val actionType: String,

    @SerializedName("page_name")
    val pageName: String,

    @SerializedName("platform")
    val platform: String = "android"
) : Parcelable
