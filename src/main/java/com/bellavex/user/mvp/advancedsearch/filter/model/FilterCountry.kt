/*
 * Holds country choices and an optional city list, parcelled as the country count and items, then
 * a flag of 1 followed by the city count and cities when the list exists, or just 0 when it is
 * null. An empty city list still writes flag 1 and count 0, so it comes back empty rather than
 * null. The member allCountries() tells whether the selected country is the catch-all entry built
 * by the companion function of the same name.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterCountry(val countries: List<FilterItemCountry>, val cities: List<FilterItemCity>?) : Parcelable {

    companion object {
        const val ID_ALL_COUNTRIES = -1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCountry> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FilterCountry(
                        countries = mutableListOf<FilterItemCountry>().apply {
                            repeat(readInt()) {
                                add(FilterItemCountry.CREATOR.createFromParcel(this@with))
                            }
                        },
                        cities = when (readInt()) {
                            0 -> null
                            else -> mutableListOf<FilterItemCity>().apply {
                                repeat(readInt()) {
                                    add(FilterItemCity.CREATOR.createFromParcel(this@with))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterCountry?>(size)
        }

        /**
         * All Countries is empty [FilterItemCountry]
         * */
        fun allCountries() = FilterItemCountry(
                id = ID_ALL_COUNTRIES,
                name = "All Countries",
                isSelected = true
        )
    }

    /**
     * Return true if current country is All Country [allCountries]
     * */
    fun allCountries() = countries.find(FilterItemCountry::isSelected)?.let {
        // Runs only on the first country with isSelected true; with none selected, find gives null
        // and the elvis makes the result false. Example: a selected item with id -1 gives true,
        // one with id 7 gives false.
        it.id == ID_ALL_COUNTRIES
    } ?: false

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Write filter countries
        writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(this, flags)
        }

        // Write filter cities
        cities?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { city ->
                city.writeToParcel(this, flags)
            }
        } ?: writeInt(0)
    }

} // End of FilterCountry
