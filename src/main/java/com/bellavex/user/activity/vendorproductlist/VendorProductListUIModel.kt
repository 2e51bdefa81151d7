package com.bellavex.user.activity.vendorproductlist

import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus

/**
 * The defaults describe the screen before the first load: loading shown, no empty state, end not
 * reached, all deal statuses, and the default sort.
 */
data class VendorProductListUIModel(
    /**
     * Filter state, based on the advance search MainFilter with its deal sort.
     */
    val mainFilter: MainFilter = MainFilter(
        filterDealSort = FilterDealSort.default(),
    ),
    /**
     *  Default Deal State
     */
    var storeDealStatus : StoreDealStatus = StoreDealStatus.ALL,
    /**
     *  vendor name
     */
    var vendorName: String? = null,
    /**
     * Show loading state
     */
    val showLoadingContent: Boolean = true,
    /**
     * show empty state
     */
    val showEmptyState: Boolean = false,
    /**
     * whether the last page has been reached
     */
    val endOfListReached: Boolean = false
)
