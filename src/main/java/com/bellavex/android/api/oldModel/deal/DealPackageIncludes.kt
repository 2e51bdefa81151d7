/*
 * Copies an API "included" block into a Parcelable value: a header string, then its body lines
 * written as a string list.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealPackageIncludes as ApiDealPackageIncludes

/**
 * Parcelable copy of one "what is included" block: a header and the lines under it.
 */
data class DealPackageIncludes(
        val header: String,
        val body: List<String>
) : Parcelable {

    constructor(apiDealPackageIncludes: ApiDealPackageIncludes) : this(
            apiDealPackageIncludes.header, apiDealPackageIncludes.body)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeStringList(body)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealPackageIncludes> {
        /**
         * header and body are both asserted non-null, matching the non-null constructor types. The
         * body comes back as an ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): DealPackageIncludes =
                DealPackageIncludes(parcel.readString()!!, parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<DealPackageIncludes?> = arrayOfNulls(size)
    }
}
