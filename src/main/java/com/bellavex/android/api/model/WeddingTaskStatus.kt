/*
 * Wraps a single status string from JSON and parcels it as one string.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeddingTaskStatus(
    @SerializedName("status") val status: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WeddingTaskStatus> {
        override fun createFromParcel(parcel: Parcel): WeddingTaskStatus {
            // The !! throws if a null string was read, since status is non-nullable.
            return WeddingTaskStatus(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WeddingTaskStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // This is the only value written, so createFromParcel reads exactly one string back.
            writeString(status)
        }
    }
}
