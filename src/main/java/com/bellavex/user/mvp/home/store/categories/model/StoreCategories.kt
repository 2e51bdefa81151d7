/*
 * Immutable state for the store categories screen: optional banners and parent categories, a
 * filter whose sort starts at the default deal sort, and two loading flags that start true.
 */
package com.bellavex.user.mvp.home.store.categories.model

import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.model.StoreParentCategory

data class StoreCategories(
    val banners: List<HomeBanner>? = null,
    val parentCategories: List<StoreParentCategory>? = null,
    val mainFilter: MainFilter = MainFilter(filterDealSort = FilterDealSort.default()),
    val showLoadingHeader: Boolean = true,
    val showLoadingContent: Boolean = true
)
