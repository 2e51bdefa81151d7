/*
 * Holds the list of budget choices for the advanced search filter and moves it through an Android
 * Parcel as an int count followed by each item's own parcel form; the companion also builds the
 * catch-all item, id -1 and already selected.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class FilterBudget(val budgets: List<FilterItemBudget>) : Parcelable {

    companion object {
        const val ID_ALL_BUDGET = -1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterBudget> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FilterBudget(
                        mutableListOf<FilterItemBudget>().apply {
                            // Reads the count that writeToParcel writes first, then that many
                            // items in the same order; a count of 0 gives an empty list.
                            repeat(readInt()) {
                                add(FilterItemBudget.CREATOR.createFromParcel(this@with))
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterBudget?>(size)
        }

        /**
         * All Budget is empty [FilterItemBudget]
         * */
        fun allBudgets() = FilterItemBudget(
                id = ID_ALL_BUDGET,
                name = "All Budget",
                isSelected = true
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Write filter budgets
        writeInt(budgets.size)
        budgets.forEach {
            it.writeToParcel(this, flags)
        }
    }

} // End of FilterBudget
