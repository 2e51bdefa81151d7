/*
 * Copies the parent of an API deal category into a Parcelable value holding its id, name and
 * optional slug.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealParentCategory as ApiDealParentCategory

/**
 * Parcelable copy of the parent of a deal's category. Only slug may be null.
 */
data class DealParentCategory(
        val id: Long,
        val name: String,
        val slug: String?
) : Parcelable {

    constructor(apiDealParentCategory: ApiDealParentCategory) : this(
            apiDealParentCategory.id, apiDealParentCategory.name, apiDealParentCategory.slug)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // DealCategory calls this method to write the parent inline after its own flag, so these
        // three values sit directly inside the category's parcel.
        parcel.writeString(slug)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealParentCategory> {
        override fun createFromParcel(parcel: Parcel): DealParentCategory =
                DealParentCategory(parcel.readLong(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<DealParentCategory?> = arrayOfNulls(size)
    }
}
