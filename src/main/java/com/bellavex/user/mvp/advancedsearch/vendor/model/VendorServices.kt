/*
 * Describes one service a vendor offers, covering city, category, country and budget, in a form
 * that can be packed into a Parcel. It is usually written inline inside a Vendor parcel. Writing
 * uses the order string, long, then three strings, and reading follows the same order.
 */
package com.bellavex.user.mvp.advancedsearch.vendor.model

import android.os.Parcel
import android.os.Parcelable

data class VendorServices(
    val cityName: String,
    val categoryId: Long,
    val categoryName: String,
    val countryIso: String,
    val budgetName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorServices> = object : Parcelable.Creator<VendorServices> {
            override fun createFromParcel(parcel: Parcel): VendorServices {
                return VendorServices(parcel)
            }

            override fun newArray(size: Int): Array<VendorServices?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The order of reads must match writeToParcel. A non-null assertion fails if a null string
     * turns up where one is expected.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityName)
        dest.writeLong(categoryId)
        dest.writeString(categoryName)
        dest.writeString(countryIso)
        dest.writeString(budgetName)
    }

}
