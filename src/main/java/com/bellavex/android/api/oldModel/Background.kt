/*
 * Wraps an optional Gradient read from JSON "gradient", made Parcelable through Parcelize.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Background(
    @SerializedName("gradient")
    val gradient: Gradient?
) : Parcelable
