/*
 * Holds category choices plus optional selected first- and second-level categories, and parcels
 * them in a fixed order: list count, the items, then for each selection a flag of 1 followed by
 * the item, or a lone 0 when it is null. createFromParcel must read in exactly the order
 * writeToParcel writes, or each later field reads the wrong bytes.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterCategory(
        val categories: List<FilterItemCategory>,
        val selectedL1Category: FilterItemCategory? = null,
        val selectedL2Category: FilterItemCategory? = null
) : Parcelable {

    companion object {
        const val ID_ALL_CATEGORIES = -1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCategory> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FilterCategory(
                        categories = mutableListOf<FilterItemCategory>().apply {
                            repeat(readInt()) {
                                add(FilterItemCategory.CREATOR.createFromParcel(this@with))
                            }
                        },
                        selectedL1Category = when (readInt()) {
                            // A 0 flag means nothing else was written for this selection, so null
                            // is returned without reading further; any nonzero flag means an item
                            // follows.
                            0 -> null
                            else -> FilterItemCategory.CREATOR.createFromParcel(this)
                        },
                        selectedL2Category = when (readInt()) {
                            0 -> null
                            else -> FilterItemCategory.CREATOR.createFromParcel(this)
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterCategory?>(size)
        }

        /**
         * Builds the catch-all entry with id -1, already marked selected, for callers to place
         * among the categories.
         */
        fun allCategories() = FilterItemCategory(
                id = ID_ALL_CATEGORIES,
                name = "All Categories",
                isSelected = true
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Write filter categories
        writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(this, flags)
        }

        // Write selected l1 category
        selectedL1Category?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

        // Write selected l2 category
        selectedL2Category?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

} // End of FilterCategory
