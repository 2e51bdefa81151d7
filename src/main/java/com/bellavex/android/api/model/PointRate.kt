/*
 * Holds an estimated point-earning rate decoded by Gson and parcels it as a single double.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PointRate @JvmOverloads constructor(
    @SerializedName("estimate_point_earned_rate") val estimatePointEarnedRate: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeDouble(estimatePointEarnedRate)
        }
    }

    companion object CREATOR : Parcelable.Creator<PointRate> {
        override fun createFromParcel(parcel: Parcel): PointRate {
            return PointRate(parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PointRate?> {
            return arrayOfNulls(size)
        }
    }
}
