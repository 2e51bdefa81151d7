package com.bellavex.user.mvp.home.store.dashboard.model

import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreFeedData

/**
 * The store dashboard's header state: banners and feeds above the paged products, the products'
 * status and sort, the two loading flags and whether the list should scroll to the product
 * header. The defaults describe the state before loading: nothing loaded yet, both flags on.
 */
data class StoreDashboard(
    val banners: List<HomeBanner>? = null,
    val feeds: List<StoreFeedData>? = null,
    val dealStatus: StoreDealStatus = StoreDealStatus.ALL,
    val mainFilter: MainFilter = MainFilter(filterDealSort = FilterDealSort.default()),
    val isLoadingHeader: Boolean = true,
    val isLoadingContent: Boolean = true,
    val scrollToDealHeader: Boolean = false
)
