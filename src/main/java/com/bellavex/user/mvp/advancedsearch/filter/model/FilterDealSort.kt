/*
 * Holds the sort options for the deal list, each with an id, a string resource for its label and a
 * slug, and parcels them as a count followed by each item. default() supplies a fixed set of five
 * options with the newest-first one preselected, and that set is what a fresh filter would start
 * from when built through it.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.user.R

data class FilterDealSort(val sorts: List<FilterItemDealSort>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterDealSort> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FilterDealSort(
                        sorts = mutableListOf<FilterItemDealSort>().apply {
                            // The count written first by writeToParcel sets how many items are
                            // read here; a count of 0 gives an empty list.
                            repeat(readInt()) {
                                add(FilterItemDealSort.CREATOR.createFromParcel(this@with))
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterDealSort?>(size)
        }

        /**
         * Builds five options with ids 1 to 5 and slugs latest, high_price, low_price, high_pax
         * and low_pax, each paired with its label resource; only the first sets isSelected to
         * true, and the others leave it to the item constructor's default.
         */
        fun default() = FilterDealSort(
                sorts = listOf(
                        FilterItemDealSort(
                                id = 1L,
                                nameResId = R.string.deal_list_sort_newest,
                                slug = "latest",
                                isSelected = true
                        ),
                        FilterItemDealSort(
                                id = 2L,
                                nameResId = R.string.deal_list_sort_price_high,
                                slug = "high_price"
                        ),
                        FilterItemDealSort(
                                id = 3L,
                                nameResId = R.string.deal_list_sort_price_low,
                                slug = "low_price"
                        ),
                        FilterItemDealSort(
                                id = 4L,
                                nameResId = R.string.deal_list_sort_pax_high,
                                slug = "high_pax"
                        ),
                        FilterItemDealSort(
                                id = 5L,
                                nameResId = R.string.deal_list_sort_pax_low,
                                slug = "low_pax"
                        )
                )
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Write filter sorts
        writeInt(sorts.size)
        sorts.forEach {
            it.writeToParcel(this, flags)
        }
    }

} // End of FilterDealSort
