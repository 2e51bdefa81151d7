/*
 * Holds the button of an EventBanner, with an optional gradient and text read from JSON, made
 * Parcelable via Parcelize.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Button(
    @SerializedName("gradient")
    val gradient: Gradient?,
    @SerializedName("text")
    val text: String?
) : Parcelable
