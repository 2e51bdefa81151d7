/*
 * Holds the store search state for one screen: a MainFilter, a paged list of deals built from it,
 * and LiveData for network, empty, category and city state. applyFilter swaps in a new
 * StoreDataSourceFactory and reassigns every exposed LiveData field, so callers must read and
 * observe these fields again after each call. setFilterCategory and setFilterCity only change
 * mainFilter and take effect on the next applyFilter. Click tracking is posted at once, while
 * displayed items are queued and sent later in a batch.
 */
package com.bellavex.user.mvp.advancedsearch.deal.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.tracking.TrackingEntityType
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterGuestRange
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterPriceRange
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.general.TrackedSearchViewModel
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil

import java.util.concurrent.Executors

import timber.log.Timber

class StoreViewModel(val bellavexAdvancedSearch: BellavexAdvancedSearch,
                     val userSession: UserSession,
                     val guestUserSession: GuestUserSession,
                     val bellavexApi: BellavexApi
): TrackedSearchViewModel() {

    /**
     * These are empty placeholders until the first applyFilter call replaces them, so observing
     * them before that receives nothing.
     */
    var storeLiveData: LiveData<PagedList<Deal>> = MutableLiveData()
    var networkStateLiveData: LiveData<NetworkState> = MutableLiveData()
    var emptyStateLiveData: LiveData<Boolean> = MutableLiveData()
    var filterCategoryLiveData: LiveData<FilterCategory> = MutableLiveData()
    var filterCityLiveData: LiveData<FilterCity> = MutableLiveData()
    /**
     * The current filter is replaced by a copy on every change, so factories that were built
     * earlier keep the value they were given.
     */
    var mainFilter: MainFilter = MainFilter(filterGuestRange = FilterGuestRange(), filterPriceRange = FilterPriceRange())

    /**
     * Rebuilt on each applyFilter call; the initial instance is not connected to any of the
     * exposed LiveData.
     */
    private var dataSourceFactory : StoreDataSourceFactory = StoreDataSourceFactory(bellavexAdvancedSearch, mainFilter)

    /**
     * Loads 10 items at first and 10 per page, and requests the next page once the user is within
     * 5 items of the end. Placeholders are off, so items that have not loaded yet are not counted.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setPrefetchDistance(5).build()

    /**
     * One pool of 5 fetch threads, shared by every paged list this view model builds.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    fun applyFilter(query: String) {
        // Keeps every other filter field, replaces only the query, and then rebuilds.
        applyFilter(mainFilter = mainFilter.copy(query = query))
    }

    fun applyFilter(mainFilter: MainFilter = this.mainFilter) {
        this.mainFilter = mainFilter

        dataSourceFactory = StoreDataSourceFactory(bellavexAdvancedSearch, mainFilter)
        // Each switchMap follows whichever object the factory's mutableLiveData currently holds,
        // and re-subscribes to that object's LiveData whenever it changes.
        networkStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.networkStateLiveData }
        emptyStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.emptyStateLiveData }
        filterCategoryLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.filterCategoryLiveData }
        filterCityLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.filterCityLiveData }

        // Each call reuses the same pool of 5 fetch threads.
        storeLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the shared pool from accepting new fetches once the view model is cleared, while
        // tasks already queued still run.
        fetchExecutor.shutdown()
    }

    fun setFilterCategory(filterCategory: FilterCategory) {
        // Does not reload by itself; call applyFilter() to query with the new category.
        mainFilter = mainFilter.copy(filterCategory = filterCategory)
    }

    fun setFilterCity(filterCity: FilterCity) {
        mainFilter = mainFilter.copy(filterCity = filterCity)
    }

    override fun trackSearchResultClick(id: String) {
        // Each click is posted immediately as its own request, and a failure is only logged.
        val payload = ViewTrackingUtil.generateSearchClickItem(userSession, guestUserSession, id, TrackingEntityType.SEARCH_STORE, trackingMeta, TrackingScreenName.SEARCH_RESULT_STORE)
        disposables.add(bellavexApi.postTrackingView(payload)
                .subscribe({}, { Timber.e(it) }))
    }

    override fun addSearchResultDisplayedItem(id: String) {
        // The item is only queued here, and nothing is sent until batchSendTrackedSearchResultItem
        // runs.
        displayedSearchResult.add(ViewTrackingUtil.generateSearchViewItem(userSession, guestUserSession, id, TrackingEntityType.SEARCH_STORE, trackingMeta, TrackingScreenName.SEARCH_RESULT_STORE))
    }

    override fun batchSendTrackedSearchResultItem() {
        val untrackedSearchResult = ViewTrackingUtil.extractUntrackedItems(displayedSearchResult, trackedSearchResult)
        // Skips the request when no untracked items are left.
        if (!untrackedSearchResult.isNullOrEmpty()) {
            disposables.add(bellavexApi.batchPostTrackingView(PayloadTrackingViewCollection(views = untrackedSearchResult))
                    .subscribe({ trackedSearchResult.addAll(untrackedSearchResult) }, { Timber.e(it) }))
        }
    }
}
