/*
 * Holds one immutable snapshot of a store list screen's state: the filters, the list type and deal
 * status, the chosen category, subcategory and attribution, the category and banner data, and the
 * loading and empty flags. Every field has a default, so StoreList() alone gives a complete
 * starting state.
 */
package com.bellavex.user.mvp.home.store.list.model

import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfoV2
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory
import org.joda.time.DateTime

/**
 * The defaults describe a screen still loading, with header and content loaders on and no empty
 * state, until a copy() changes those flags.
 */
data class StoreList(
  val mainFilter: MainFilter? = null,
  val appliedMainFilter: MainFilter? = null,
  val listType: StoreListType = StoreListType.DEAL,
  val dealStatus: StoreDealStatus = StoreDealStatus.ALL,
  val flashDealEndDate: DateTime? = null,
  val selectedParentCategory: StoreParentCategory? = null,
  val selectedSubCategory: StoreSubCategory? = null,
  val selectedAttribution: StoreAttribution? = null,

  val parentCategories: List<StoreParentCategory>? = null,
  val parentCategoriesWithSubCategories: List<StoreParentCategory>? = null,
  val banners: List<HomeBanner>? = null,
  val attributionBanner: HomeInfoV2? = null,

  val subCategoriesForFilter: List<StoreSubCategory>? = null,
  val selectedSubCategoryForFilter: StoreSubCategory? = null,

  val showLoadingHeader: Boolean = true,
  val showLoadingContent: Boolean = true,
  val showEmptyState: Boolean = false
)
