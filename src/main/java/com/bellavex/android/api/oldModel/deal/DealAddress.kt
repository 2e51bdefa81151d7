/*
 * Copies an API deal address into a Parcelable value, so it can be put into a Bundle or Intent.
 * writeToParcel writes lat, lng, name and detail as strings, and createFromParcel reads them back
 * in the same order.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealAddress as ApiDealAddress

/**
 * Parcelable copy of where a deal takes place. Coordinates may be null; name and detail may not.
 */
data class DealAddress(
        val lat: String?,
        val lng: String?,
        val name: String,
        val detail: String
) : Parcelable {

    constructor(apiDealAddress: ApiDealAddress) : this(
            apiDealAddress.lat, apiDealAddress.lng, apiDealAddress.name, apiDealAddress.detail)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(name)
        parcel.writeString(detail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealAddress> {
        /**
         * name and detail are asserted non-null, which matches the non-null constructor types. A
         * null lat or lng was written as null and comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): DealAddress = DealAddress(
                parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<DealAddress?> = arrayOfNulls(size)
    }
}
