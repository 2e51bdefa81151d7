/*
 * Copies an API deal city into a Parcelable value holding its name and country ISO code. Gson maps
 * countryIso from "country_iso". Both values are written and read as two strings in that order.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealCity as ApiDealCity
import com.google.gson.annotations.SerializedName

/**
 * Parcelable copy of a deal's city. Both fields may be null.
 */
data class DealCity(
        val name: String?,
        @SerializedName("country_iso")
        val countryIso: String?
) : Parcelable {

    constructor(apiDealCity: ApiDealCity) : this(apiDealCity.name, apiDealCity.countryIso)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(countryIso)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealCity> {
        /**
         * There is no !! here, because either field may have been written as null and then comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): DealCity =
                DealCity(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<DealCity?> = arrayOfNulls(size)
    }
}
