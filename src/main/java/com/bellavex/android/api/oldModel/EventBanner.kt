/*
 * Gathers a banner's background, button, description, logo and target URL from JSON, with every
 * field nullable. It is made Parcelable through Parcelize so it can be passed between Android
 * components.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventBanner(
    @SerializedName("background")
    val background: Background?,
    @SerializedName("button")
    val button: Button?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("target_url")
    val targetUrl: String?
) : Parcelable
