/*
 * Copies an API deal category, with its optional parent, into a Parcelable value. Gson maps
 * parentCategory from "parent_category". The parent is nested inline in the same parcel instead of
 * being stored as its own Parcelable entry.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealCategory as ApiDealCategory
import com.google.gson.annotations.SerializedName

/**
 * Parcelable copy of a deal's category and its parent. slug and the parent may be null.
 */
data class DealCategory(
        val id: Long,
        val name: String,
        val slug: String?,
        @SerializedName("parent_category")
        val parentCategory: DealParentCategory?
) : Parcelable {

    /**
     * A null parent in the API model stays null. Otherwise it is converted through
     * DealParentCategory's own copy constructor.
     */
    constructor(apiDealCategory: ApiDealCategory) : this(
            apiDealCategory.id,
            apiDealCategory.name,
            apiDealCategory.slug,
            apiDealCategory.parentCategory?.let { DealParentCategory(it) })

    // The parent follows a presence flag: 0 for none, 1 then its fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        if (parentCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The parent appends its id, name and slug straight after the flag. createFromParcel
            // can then hand the same parcel to DealParentCategory.createFromParcel.
            parentCategory.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealCategory> {
        override fun createFromParcel(parcel: Parcel): DealCategory = DealCategory(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else DealParentCategory.createFromParcel(parcel))

        override fun newArray(size: Int): Array<DealCategory?> = arrayOfNulls(size)
    }
}
