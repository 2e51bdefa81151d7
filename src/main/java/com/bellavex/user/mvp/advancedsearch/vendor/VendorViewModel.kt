/*
 * Runs a paged vendor search and tracks how its results are viewed. applyFilter stores a
 * MainFilter, builds a new VendorDataSourceFactory from it, and rebinds every exposed LiveData to
 * that factory through switchMap. Because these fields are replaced rather than updated, observers
 * must re-subscribe after each applyFilter. The setFilter methods only change the stored filter,
 * which the next applyFilter(query) copies with the new query. Tracking methods either post click
 * events at once or queue displayed items and batch-send the ones not yet acknowledged.
 */
package com.bellavex.user.mvp.advancedsearch.vendor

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
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterBudget
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCountry
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.general.TrackedSearchViewModel
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil

import java.util.concurrent.Executors

import timber.log.Timber

class VendorViewModel(
  val bellavexAdvancedSearch: BellavexAdvancedSearch,
  val userSession: UserSession,
  val guestUserSession: GuestUserSession,
  val bellavexApi: BellavexApi
) : TrackedSearchViewModel() {
  /**
   * Stays null until the first applyFilter, while the other LiveData fields start as plain
   * MutableLiveData that never emit.
   */
  var emptyStateLiveData: LiveData<Boolean>? = null
  var vendorLiveData: LiveData<PagedList<Vendor>> = MutableLiveData()
  var networkStateLiveData: LiveData<NetworkState> = MutableLiveData()

  var filterCountryLiveData: LiveData<FilterCountry> = MutableLiveData()
  var filterCategoryLiveData: LiveData<FilterCategory> = MutableLiveData()
  var filterBudgetLiveData: LiveData<FilterBudget> = MutableLiveData()
  var mainFilter = MainFilter()
  /**
   * This initial factory is not connected to any LiveData; applyFilter replaces it before anything
   * is observed through it.
   */
  private var dataSourceFactory = VendorDataSourceFactory(bellavexAdvancedSearch, mainFilter)

  /**
   * Loads 10 items first and 10 per page, and asks for the next page within 5 items of the end;
   * without placeholders, the list size equals the number of loaded items.
   */
  private val pagedListConfig = PagedList.Config.Builder()
    .setEnablePlaceholders(false)
    .setPageSize(10)
    .setInitialLoadSizeHint(10)
    .setPrefetchDistance(5)
    .build()

  /**
   * This single pool serves every paged list built by applyFilter and survives factory swaps until
   * onCleared.
   */
  private val fetchExecutor = Executors.newFixedThreadPool(5)

  override fun onCleared() {
    super.onCleared()
    fetchExecutor.shutdown()
  }

  fun applyFilter(query: String) {
    // Keeps category, budget and country from the setters and replaces only the query; e.g. after
    // setFilterBudget(b), applyFilter("x") searches "x" with budget b.
    applyFilter(mainFilter.copy(query = query))
  }

  fun applyFilter(mainFilter: MainFilter) {
    this.mainFilter = mainFilter
    // A fresh factory per filter means the previous paged list and its factory are dropped rather
    // than reused.
    dataSourceFactory = VendorDataSourceFactory(bellavexAdvancedSearch, this.mainFilter)
    // Each switchMap forwards the matching LiveData of whatever object the factory's
    // mutableLiveData currently holds, so the state follows the latest value that factory
    // publishes.
    networkStateLiveData =
      Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.networkStateLiveData }
    emptyStateLiveData =
      Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.emptyStateLiveData }

    filterCategoryLiveData =
      Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.filterCategoryLiveData }

    filterBudgetLiveData =
      Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.filterBudgetLiveData }

    filterCountryLiveData =
      Transformations.switchMap(dataSourceFactory.mutableLiveData) { it.filterCountryLiveData }

    // Page fetches run on fetchExecutor instead of the builder's default background executor.
    vendorLiveData =
      LivePagedListBuilder<Int, Vendor>(dataSourceFactory, pagedListConfig)
        .setFetchExecutor(fetchExecutor)
        .build()
  }

  /**
   * Changes only the stored filter; results do not change until applyFilter runs.
   */
  fun setFilterCategory(filterCategory: FilterCategory) {
    mainFilter = mainFilter.copy(filterCategory = filterCategory)
  }

  fun setFilterBudget(filterBudget: FilterBudget) {
    mainFilter = mainFilter.copy(filterBudget = filterBudget)
  }

  fun setFilterCountry(filterCountry: FilterCountry) {
    mainFilter = mainFilter.copy(filterCountry = filterCountry)
  }

  /**
   * Sends one click event immediately; a failure is only logged, and the subscription is kept in
   * disposables.
   */
  override fun trackSearchResultClick(id: String) {
    val view = ViewTrackingUtil.generateSearchClickItem(
      userSession,
      guestUserSession,
      id,
      TrackingEntityType.SEARCH_VENDOR,
      trackingMeta,
      TrackingScreenName.SEARCH_RESULT_VENDOR
    )

    disposables.add(
      bellavexApi.postTrackingView(view).subscribe({}, { Timber.e(it) })
    )
  }

  /**
   * Only queues the item; nothing is sent until batchSendTrackedSearchResultItem.
   */
  override fun addSearchResultDisplayedItem(id: String) {
    displayedSearchResult.add(
      ViewTrackingUtil.generateSearchViewItem(
        userSession,
        guestUserSession,
        id,
        TrackingEntityType.SEARCH_VENDOR,
        trackingMeta,
        TrackingScreenName.SEARCH_RESULT_VENDOR
      )
    )
  }

  /**
   * Items accepted by the server join trackedSearchResult so later calls skip them; after a
   * failure they stay untracked and are retried on the next call.
   */
  override fun batchSendTrackedSearchResultItem() {
    val searchResultToTrack =
      ViewTrackingUtil.extractUntrackedItems(displayedSearchResult, trackedSearchResult)
    // Skips the request when nothing new is waiting.
    if (!searchResultToTrack.isNullOrEmpty()) {
      disposables.add(
        bellavexApi.batchPostTrackingView(PayloadTrackingViewCollection(searchResultToTrack))
          .subscribe(
            {
              trackedSearchResult.addAll(searchResultToTrack)
            }, {
              Timber.e(it)
            })
      )

    }
  }
}
