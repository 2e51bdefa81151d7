/*
 * Unwraps the JSON "banner" object into an EventBanner, made Parcelable via Parcelize.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BannerWrapper(
    @SerializedName("banner")
    val banner: EventBanner
) : Parcelable
