/*
 * Bundles the free-text query and every optional search filter into one immutable value. It
 * derives the list of active filter items from the non-null fields and carries the whole set
 * through a Parcel. Each nullable filter is written as a presence flag followed by the filter's
 * own parcel form. CREATOR reads them back in the same field order, so writeToParcel and
 * createFromParcel must be kept in step.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcel
import android.os.Parcelable

data class MainFilter(
    val query: String = "",
    val filterCategory: FilterCategory? = null,
    val filterCategoryL2: FilterCategory? = null,
    val filterCountry: FilterCountry? = null,
    val filterCity: FilterCity? = null,
    val filterGuestRange: FilterGuestRange? = null,
    val filterPriceRange: FilterPriceRange? = null,
    val filterBudget: FilterBudget? = null,
    val filterDealSort: FilterDealSort? = null,
    val filterFlexiReschedule: FilterFlexiReschedule? = null
) : Parcelable {
    /**
     * The list is rebuilt on every access, with items in a fixed order: category, country, city,
     * guest range, price, budget, flexi reschedule, then sort. Fields that are null add nothing.
     */
    val items: List<MainFilterItem>
        get() = mutableListOf<MainFilterItem>().apply {
            filterCategory?.also {
                // Only one category item is shown. The second-level category replaces the first
                // when both are set. A second-level category without a first-level one is not
                // listed at all.
                if (filterCategoryL2 != null) {
                    add(MainFilterItem.category(filterCategoryL2))
                } else {
                    add(MainFilterItem.category(filterCategory))
                }
            }
            filterCountry?.also { add(MainFilterItem.country(it)) }
            filterCity?.also { add(MainFilterItem.city(it)) }
            filterGuestRange?.also { add(MainFilterItem.guestRange(it)) }
            filterPriceRange?.also { add(MainFilterItem.priceRange(it)) }
            filterBudget?.also { add(MainFilterItem.budget(it)) }
            filterFlexiReschedule?.also { add(MainFilterItem.dealFlexiOnly(it)) }
            // Of the sort options, only the first one marked selected becomes an item. If none is
            // selected, no sort item is added.
            filterDealSort?.sorts?.find { it.isSelected }?.also { add(MainFilterItem.dealSort(it)) }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The query is written unflagged because it is non-null. Each filter then gets an int 1 before
     * its own data, or a lone 0 when absent, which CREATOR uses to decide whether to read a nested
     * object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        filterCategory?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        filterCategoryL2?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        filterCountry?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        filterCity?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        filterGuestRange?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)


        filterPriceRange?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)


        filterBudget?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        filterDealSort?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        filterFlexiReschedule?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainFilter> = object : Parcelable.Creator<MainFilter> {
            override fun createFromParcel(parcel: Parcel): MainFilter {
                // Arguments are evaluated in order, so each readInt consumes one field's flag
                // before its nested data. Both category slots use FilterCategory.CREATOR because
                // both fields share that type.
                return MainFilter(
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else FilterCategory.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterCategory.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterCountry.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterCity.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterGuestRange.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterPriceRange.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterBudget.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterDealSort.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FilterFlexiReschedule.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<MainFilter?> = arrayOfNulls(size)
        }
    }
}
