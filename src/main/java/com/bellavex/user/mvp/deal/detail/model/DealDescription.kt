/*
 * Carries one non-null string across a Parcel: writeToParcel writes it and CREATOR reads it back.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable wrapper for a deal's description text.
 */
data class DealDescription(
    val description: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealDescription> = object : Parcelable.Creator<DealDescription> {
            override fun createFromParcel(parcel: Parcel): DealDescription {
                // The !! holds because description is a non-null String, so writeToParcel never
                // writes null.
                return DealDescription(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DealDescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }
}
