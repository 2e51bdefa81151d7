/*
 * Builds a deal's place from the API address plus a city name and country code passed in by the
 * caller, and carries it across a Parcel as six strings in declaration order. The coordinates stay
 * strings and may be null; hasMapLocation counts a blank as missing, so latitude "-6.2" with
 * longitude "" gives false.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.DealAddress

/**
 * Where a deal takes place: the place's name and address, its city and country, and its map
 * coordinates when the deal has them.
 */
data class DealLocation(
    val name: String,
    val detail: String,
    val latitude: String?,
    val longitude: String?,
    val cityName: String,
    val countryIso: String
) : Parcelable {

    /**
     * The address's lat and lng become latitude and longitude; name and detail keep their names.
     */
    constructor(address: DealAddress, cityName: String, countryIso: String) : this(
        name = address.name,
        detail = address.detail,
        latitude = address.lat,
        longitude = address.lng,
        cityName = cityName,
        countryIso = countryIso
    )

    /**
     * The map is shown only when both coordinates are given.
     */
    fun hasMapLocation(): Boolean = !latitude.isNullOrBlank() && !longitude.isNullOrBlank()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealLocation> = object : Parcelable.Creator<DealLocation> {
            override fun createFromParcel(parcel: Parcel): DealLocation {
                // Reads in write order; only the third and fourth values, the coordinates, may be
                // null, and the other four use !! because they are non-null properties.
                return DealLocation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DealLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(detail)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(cityName)
        parcel.writeString(countryIso)
    }
}
