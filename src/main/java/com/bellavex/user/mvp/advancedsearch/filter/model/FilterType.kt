/*
 * Lists the kinds of search filter and parcels each one as its constant name, which CREATOR turns
 * back into the constant.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

enum class FilterType : Parcelable {
    CATEGORY,
    CATEGORYL2,
    BUDGET,
    COUNTRY,
    CITY,
    CITY_FROM_COUNTRY,
    GUEST_RANGE,
    PRICE_RANGE,
    DEAL_SORT,
    DEAL_FLEXI_SCHEDULE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Storing the name rather than the ordinal keeps a parcel readable if constants are
        // reordered. An unknown name makes valueOf throw IllegalArgumentException.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterType> = object : Parcelable.Creator<FilterType> {
            override fun createFromParcel(parcel: Parcel): FilterType = FilterType.valueOf(parcel.readString())

            override fun newArray(size: Int): Array<FilterType?> = arrayOfNulls(size)
        }
    }
}
