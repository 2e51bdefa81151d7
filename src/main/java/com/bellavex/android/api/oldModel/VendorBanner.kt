/*
 * Holds event ids that Gson parses from the events key; the parcel form carries none of the
 * fields.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VendorBanner(): Parcelable {
    @SerializedName("events")
    var eventsId: List<Int>? = null

    companion object {
        const val OWF_BANNER_ID = 1
        @JvmField
        val CREATOR: Parcelable.Creator<VendorBanner> = Creator()
    }

    class Creator : Parcelable.Creator<VendorBanner> {
        override fun createFromParcel(parcel: Parcel): VendorBanner {
            // Reads the single int that writeToParcel writes, keeping the parcel position aligned;
            // the new instance has eventsId set to null.
            parcel.readInt()
            return VendorBanner()
        }

        override fun newArray(size: Int): Array<VendorBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one constant int and no fields, so eventsId is not carried across a parcel round
        // trip.
        parcel.writeInt(1)
    }
}
