/*
 * Runs the paged album search and records which results were displayed or clicked for tracking.
 * Each applyFilter call builds a fresh AlbumDataSourceFactory for the filter and replaces all four
 * LiveData fields with new objects, so observers must read the fields again after every
 * applyFilter. Tracking items collect in displayedSearchResult as albums appear, and
 * batchSendTrackedSearchResultItem posts only the untracked ones; clicks are posted one at a time.
 */
package com.bellavex.user.mvp.advancedsearch.album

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
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.general.TrackedSearchViewModel
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import timber.log.Timber
import java.util.concurrent.Executors

internal class AlbumViewModel(private val bellavexAdvancedSearch: BellavexAdvancedSearch,
                              val userSession: UserSession,
                              val guestUserSession: GuestUserSession,
                              val bellavexApi: BellavexApi) :
        TrackedSearchViewModel() {

    /**
     * These start with no value and emit nothing until applyFilter replaces them.
     */
    var albumLiveData: LiveData<PagedList<Album>> = MutableLiveData()
    var networkStateLiveData: LiveData<NetworkState> = MutableLiveData()
    var emptyStateLiveData: LiveData<Boolean> = MutableLiveData()
    var filterCategoryLiveData: LiveData<FilterCategory> = MutableLiveData()

    var mainFilter = MainFilter()
    /**
     * Factory for the current filter; applyFilter replaces it together with every LiveData built
     * from it.
     */
    private var dataSourceFactory = AlbumDataSourceFactory(bellavexAdvancedSearch, mainFilter)
    /**
     * Five threads run page loads for every paged list built here and are shut down in onCleared.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)
    /**
     * Pages of 10 without placeholders; the next page is requested once access comes within 5
     * items of the loaded end, for example at item 15 when 20 are loaded.
     */
    private val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(5)
            .build()

    fun applyFilter(query: String) {
        // Keeps every other setting of the current filter and replaces only the query.
        applyFilter(mainFilter.copy(query = query))
    }

    fun applyFilter(mainFilter: MainFilter) {
        this.mainFilter = mainFilter
        this.dataSourceFactory = AlbumDataSourceFactory(bellavexAdvancedSearch, mainFilter)

        // Each switchMap follows the object that dataSourceFactory.mutableLiveData currently holds
        // and exposes that object's own LiveData.
        this.networkStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.networkStateLiveData }
        this.emptyStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.emptyStateLiveData }
        this.filterCategoryLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.filterCategoryLiveData }

        // Built from the same factory as the three state LiveData, so the list and its state
        // describe the same search.
        albumLiveData = LivePagedListBuilder(
                dataSourceFactory,
                pagedListConfig)
                .setFetchExecutor(fetchExecutor)
                .build()
    }

    override fun onCleared() {
        super.onCleared()
        fetchExecutor.shutdown()
    }

    fun setFilterCategory(filterCategory: FilterCategory) {
        // Only updates mainFilter; the data source keeps its old filter until the next applyFilter
        // call.
        mainFilter = mainFilter.copy(filterCategory = filterCategory)
    }

    override fun trackSearchResultClick(id: String) {
        val view = ViewTrackingUtil.generateSearchClickItem(
                userSession,
                guestUserSession,
                id,
                TrackingEntityType.SEARCH_PROJECT,
                trackingMeta,
                TrackingScreenName.SEARCH_RESULT_PROJECT)
        // Success is ignored and errors are only logged, so a failed click post is not retried.
        disposables.add(bellavexApi.postTrackingView(view)
                .subscribe({
                    // do nothing
                }) {
                    Timber.e(it)
                })
    }

    override fun addSearchResultDisplayedItem(id: String) {
        // Only records the item locally; nothing is sent until batchSendTrackedSearchResultItem
        // runs.
        displayedSearchResult.add(
                ViewTrackingUtil.generateSearchViewItem(
                        userSession,
                        guestUserSession,
                        id,
                        TrackingEntityType.SEARCH_PROJECT,
                        trackingMeta,
                        TrackingScreenName.SEARCH_RESULT_PROJECT))
    }

    override fun batchSendTrackedSearchResultItem() {
        val newItems = ViewTrackingUtil.extractUntrackedItems(displayedSearchResult, trackedSearchResult)

        // Skips the request when extractUntrackedItems returns null or nothing.
        if (!newItems.isNullOrEmpty()) {
            disposables.add(bellavexApi.batchPostTrackingView(PayloadTrackingViewCollection(newItems))
                    .subscribe({
                        // Items join trackedSearchResult only after the batch post succeeds, so a
                        // failed post leaves them out of it when the next batch is built.
                        trackedSearchResult.addAll(newItems)
                    }) {
                        Timber.e(it)
                    })
        }
    }
}
