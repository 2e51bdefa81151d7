/*
 * Holds the mobile and web background strings parsed by Gson and lets them pass through an Android
 * Parcel. The Parcel constructor and writeToParcel depend on one shared field order.
 */
package com.bellavex.android.api.oldModel.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InfoBackground(

    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("web")
    val web: String?
) :Parcelable {

    /**
     * Reads mobile and then web, the same order writeToParcel writes them. A null that was written
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(web)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<InfoBackground> {
        override fun createFromParcel(parcel: Parcel): InfoBackground {
            return InfoBackground(parcel)
        }

        override fun newArray(size: Int): Array<InfoBackground?> {
            return arrayOfNulls(size)
        }
    }
}
