/*
 * Wraps an optional mobile background image from JSON and carries it as a Parcelable. Writing and
 * reading must keep the same layout: an int flag, then the image's own parcel data only when the
 * flag is 1.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.bellavex.android.api.oldModel.dashboard.BackgroundImage
import com.google.gson.annotations.SerializedName

data class BannerType(
    @SerializedName("mobile")
    val mobile: BackgroundImage?
) : Parcelable {
    // A leading int flag marks whether the image follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BackgroundImage.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mobile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The image writes its fields inline, and the reader hands the same parcel to
            // BackgroundImage.CREATOR to consume them.
            mobile.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerType> {
        override fun createFromParcel(parcel: Parcel): BannerType {
            return BannerType(parcel)
        }

        override fun newArray(size: Int): Array<BannerType?> {
            return arrayOfNulls(size)
        }
    }
}
