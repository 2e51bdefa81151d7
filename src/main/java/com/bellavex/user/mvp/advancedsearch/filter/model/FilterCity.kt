/*
 * Holds the list of city choices and a country id, written to a Parcel as the city count, each
 * city, then the country id as a long, and read back in that same order; the companion also builds
 * a preselected catch-all entry with id -1 and countryId 0.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * [cities] is all cities displayed in filter content
 */
data class FilterCity(
        val cities: List<FilterItemCity>,
        val countryId: Long = 0L
) : Parcelable {

    companion object {
        const val ID_ALL_CITIES = -1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCity> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FilterCity(
                        cities = mutableListOf<FilterItemCity>().apply {
                            repeat(readInt()) {
                                add(FilterItemCity.CREATOR.createFromParcel(this@with))
                            }
                        },
                        countryId = readLong()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterCity?>(size)
        }

        /**
         * All Cities is empty [FilterItemCity]
         * */
        fun allCities() = FilterItemCity(
                id = ID_ALL_CITIES,
                name = "All Cities",
                countryId = 0L,
                isSelected = true
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(cities.size)
        cities.forEach {
            it.writeToParcel(this, flags)
        }
        // Written after the whole city list, so createFromParcel reads it last with readLong; the
        // constructor's default of 0 plays no part when reading back.
        writeLong(countryId)
    }

} // End of FilterCity
