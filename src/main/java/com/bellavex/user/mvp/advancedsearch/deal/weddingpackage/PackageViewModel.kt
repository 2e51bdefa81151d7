/*
 * Holds the paged package-deal search results for one screen, plus the view tracking for them.
 * applyFilter builds a new PackageDataSourceFactory from the current MainFilter and rebuilds every
 * exposed LiveData from it, so observers must re-subscribe after each call. setFilterCategory and
 * setFilterCity only change mainFilter and take effect at the next applyFilter. Tracking queues
 * displayed items in displayedSearchResult and sends only those not yet in trackedSearchResult.
 * Paging loads run on a five-thread pool that is shut down in onCleared.
 */
package com.bellavex.user.mvp.advancedsearch.deal.weddingpackage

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
import timber.log.Timber
import java.util.concurrent.Executors

class PackageViewModel(
    val bellavexAdvancedSearch: BellavexAdvancedSearch,
        val userSession: UserSession,
        val guestUserSession: GuestUserSession,
        val bellavexApi: BellavexApi) :
    TrackedSearchViewModel() {

    /**
     * These start as empty MutableLiveData and are replaced, not updated, by applyFilter, so a
     * view still holding an old reference sees nothing from later filters.
     */
    var packageLiveData: LiveData<PagedList<Deal>> = MutableLiveData()
    var networkStateLiveData: LiveData<NetworkState> = MutableLiveData()
    var emptyStateLiveData: LiveData<Boolean> = MutableLiveData()
    var filterCityLiveData: LiveData<FilterCity> = MutableLiveData()

    var mainFilter = MainFilter(filterGuestRange = FilterGuestRange(), filterPriceRange = FilterPriceRange())
    private var dataSourceFactory = PackageDataSourceFactory(bellavexAdvancedSearch, mainFilter)
    private val fetchExecutor = Executors.newFixedThreadPool(5)
    /**
     * No placeholders and pages of 10, with a first load of 10; a new page is requested once the
     * list is within 5 items of the loaded end.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(5)
            .build()

    fun applyFilter() {
        // Copies the keyword from trackingMeta into the query, so the search runs on the same
        // keyword that the tracking calls report.
        applyFilter(mainFilter.copy(query = trackingMeta.keyword))
    }

    fun applyFilter(mainFilter: MainFilter = this.mainFilter) {
        this.mainFilter = mainFilter
        // A fresh factory per filter so every LiveData below follows the new data source
        dataSourceFactory = PackageDataSourceFactory(bellavexAdvancedSearch, mainFilter)
        // switchMap follows whichever data source the factory posts to mutableLiveData, so the
        // state shown always comes from the newest source.
        networkStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.networkStateLiveData }
        emptyStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.emptyStateLiveData }
        filterCityLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.filterCityLiveData }
        // The builder asks the factory for data sources, and fetchExecutor runs page loads off the
        // main thread.
        packageLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                .setFetchExecutor(fetchExecutor)
                .build()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the pool from accepting new loads once the ViewModel is gone; tasks already
        // submitted still run.
        fetchExecutor.shutdown()
    }

    fun setFilterCategory(filterCategory: FilterCategory) {
        mainFilter = this.mainFilter.copy(filterCategory = filterCategory)
    }

    fun setFilterCity(filterCity: FilterCity) {
        mainFilter = mainFilter.copy(filterCity = filterCity)
    }

    override fun trackSearchResultClick(id: String) {
        // Sends the click at once; errors are only logged, and the subscription is kept in
        // disposables.
        val dispose = bellavexApi.postTrackingView(ViewTrackingUtil
                .generateSearchClickItem(userSession, guestUserSession, id, TrackingEntityType.SEARCH_PACKAGE,
                        trackingMeta, TrackingScreenName.SEARCH_RESULT_PACKAGE))
                .subscribe(
                        { },
                        { Timber.e(it) }
                )
        disposables.add(dispose)
    }

    override fun addSearchResultDisplayedItem(id: String) {
        // Only queues the view event locally; nothing is sent until
        // batchSendTrackedSearchResultItem runs.
        displayedSearchResult.add(ViewTrackingUtil.generateSearchViewItem(userSession, guestUserSession, id,
                TrackingEntityType.SEARCH_PACKAGE, trackingMeta, TrackingScreenName.SEARCH_RESULT_PACKAGE))
    }

    override fun batchSendTrackedSearchResultItem() {
        // Only items displayed but not yet marked as tracked are posted, so repeat calls don't
        // resend them, and a null or empty result skips the request.
        val list = ViewTrackingUtil.extractUntrackedItems(displayedSearchResult, trackedSearchResult)
        if (!list.isNullOrEmpty()) {
            val dispose = bellavexApi.batchPostTrackingView(PayloadTrackingViewCollection(list))
                    .subscribe(
                        { trackedSearchResult.addAll(list) },
                        { Timber.e(it) }
                    )
            disposables.add(dispose)
        }
    }
}
