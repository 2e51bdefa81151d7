package com.bellavex.user.mvp.home.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory

/**
 * Builds the paged deal source of one store list: the deals API narrowed by the screen's filter,
 * categories, attribution and status. listKey names the list for analytics, and trackerScreenName
 * is the screen the engagement is logged for.
 */
class StoreDealDataSourceFactory(
    private val bellavexApi: BellavexApi,
    private val bellavexAnalytics: BellavexAnalytics,
    private val listKey: String,
    private val mainFilter: MainFilter? = null,
    private val selectedParentCategory: StoreParentCategory? = null,
    private val selectedSubCategory: StoreSubCategory? = null,
    private val selectedAttribution: StoreAttribution? = null,
    private val dealStatus: StoreDealStatus? = null,
    private val trackerScreenName: String? = null
) : DataSource.Factory<Int, Deal>() {

    private val _liveData = MutableLiveData<StoreDealDataSource>()

    /**
     * The source paging uses now; a new one follows each invalidation.
     */
    val liveData: LiveData<StoreDealDataSource>
        get() = _liveData

    override fun create(): DataSource<Int, Deal> {
        val source = StoreDealDataSource(
            bellavexApi = bellavexApi,
            bellavexAnalytics = bellavexAnalytics,
            listName = listKey,
            mainFilter = mainFilter,
            parentCategory = selectedParentCategory,
            subCategory = selectedSubCategory,
            attribution = selectedAttribution,
            dealStatus = dealStatus,
            callerClass = trackerScreenName
        )
        // Paging may call create off the main thread.
        _liveData.postValue(source)
        return source
    }
}
