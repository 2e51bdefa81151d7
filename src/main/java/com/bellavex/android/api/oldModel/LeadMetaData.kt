/*
 * Holds the screen string that Gson parses from the screen key, and passes it between Android
 * components as a Parcelable.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LeadMetaData(
        @SerializedName("screen")
        val screen: String?) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes one nullable string, which createFromParcel reads back, so VendorLeads can embed this
     * data inline in its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screen)
    }

    class Creator : Parcelable.Creator<LeadMetaData> {
        override fun createFromParcel(parcel: Parcel) = LeadMetaData(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<LeadMetaData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadMetaData> = Creator()
    }
}
