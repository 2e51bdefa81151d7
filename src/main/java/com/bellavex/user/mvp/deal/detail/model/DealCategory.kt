/*
 * Converts the API category, wrapping its parent in DealParentCategory when present, and carries
 * it across a Parcel. The layout is id, name, slug, then the parent as a nested parcelable, and
 * createFromParcel reads in that same order.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.DealCategory as ApiDealCategory

/**
 * The category a deal is listed in, with its parent category when it has one.
 */
data class DealCategory(
    val id: Long,
    val name: String,
    val slug: String?,
    val parentCategory: DealParentCategory?
) : Parcelable {

    constructor(dealCategory: ApiDealCategory) : this(
        id = dealCategory.id,
        name = dealCategory.name,
        slug = dealCategory.slug,
        parentCategory = dealCategory.parentCategory?.let { DealParentCategory(it) }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealCategory> = object : Parcelable.Creator<DealCategory> {
            override fun createFromParcel(parcel: Parcel): DealCategory {
                // Only name uses !!, being the one non-null string; slug and the parent may come
                // back null. The class loader lets readParcelable find DealParentCategory's
                // CREATOR.
                return DealCategory(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(DealParentCategory::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<DealCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        // A null parent is written as null and read back as null.
        parcel.writeParcelable(parentCategory, flags)
    }
}
