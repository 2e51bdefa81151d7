/*
 * Holds paging counts decoded by Gson, which accepts "per_page" for limit and "total_item" or
 * "total" for totalData. It parcels the four ints so they can pass between components.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pagination(
    val page: Int,
    @SerializedName(
        "limit", alternate = [
            "per_page"
        ]
    ) val limit: Int,
    @SerializedName("total_page") val totalPage: Int,
    @SerializedName(
        "total_data", alternate = [
            "total_item",
            "total"
        ]
    ) val totalData: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is page, limit, totalPage, totalData. All four are ints, so a mismatch with
     * the reader would swap values silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(page)
            writeInt(limit)
            writeInt(totalPage)
            writeInt(totalData)
        }
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            // These positional reads follow the write order exactly.
            return Pagination(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
