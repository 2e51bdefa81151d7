/*
 * Holds the deal list's chosen filters, each optional, and exposes them as Filter values in a
 * fixed order: city, package count, budget, sort. Null filters are skipped. With no arguments,
 * only the sort is set, to newestDeal.
 */
package com.bellavex.user.mvp.deal.filter

import com.bellavex.user.mvp.search.result.model.Filter
import com.bellavex.user.mvp.search.result.model.FilterCity
import com.bellavex.user.mvp.search.result.model.SearchFilter
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class DealFilter(
        val filterCity: FilterCity? = null,
        val filterNumOfPackagesRange: FilterNumOfPackagesRange? = null,
        val filterBudgetRange: FilterBudgetRange? = null,
        val filterSort: FilterDealSort? = FilterDealSort.newestDeal()
) : SearchFilter {

    /**
     * Each present filter becomes its own one-element group; for example, a city plus the default
     * sort gives [[city], [sort]].
     */
    override fun items(): List<List<Filter>> = mutableListOf<List<Filter>>().apply {
        filterCity?.let { add(arrayListOf(it)) }
        filterNumOfPackagesRange?.let { add(arrayListOf(it)) }
        filterBudgetRange?.let { add(arrayListOf(it)) }
        filterSort?.let { add(arrayListOf(it)) }
    }

    fun getFilters() = mutableListOf<Filter>().apply {
        filterCity?.let { add(it) }
        filterNumOfPackagesRange?.let { add(it) }
        filterBudgetRange?.let { add(it) }
        filterSort?.let { add(it) }
    }
}
