/*
 * Holds the article search state, builds a paged article stream for the current MainFilter, and
 * tracks search results. applyFilter swaps in a new ArticleDataSourceFactory and replaces every
 * exposed LiveData, so the screen must observe the fields again after each call. The network,
 * empty and filter-category streams follow whichever source the factory publishes. Tracking
 * collects displayed IDs and sends them in batches, remembering which ones were sent.
 */
package com.bellavex.user.mvp.advancedsearch.article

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
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.general.TrackedSearchViewModel
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import java.util.concurrent.Executors
import timber.log.Timber

class ArticleViewModel(
  private val bellavexAdvancedSearch: BellavexAdvancedSearch,
  val userSession: UserSession,
  val guestUserSession: GuestUserSession,
  val bellavexApi: BellavexApi
) : TrackedSearchViewModel() {

  /**
   * Until applyFilter runs, these are empty placeholders that never emit.
   */
  var articleLiveData: LiveData<PagedList<Article>> = MutableLiveData()
  var networkStateLiveData: LiveData<NetworkState> = MutableLiveData()
  var emptyStateLiveData: LiveData<Boolean> = MutableLiveData()
  var filterCategoryLiveData: LiveData<FilterCategory> = MutableLiveData()
  var mainFilter = MainFilter()
  private var dataSourceFactory = ArticleDataSourceFactory(bellavexAdvancedSearch, mainFilter)
  /**
   * Pages of 10 items and a first load of 10; the next page is requested once the user is within 5
   * items of the loaded end.
   */
  private val pagedListConfig = PagedList.Config.Builder()
    .setEnablePlaceholders(false)
    .setPageSize(10)
    .setInitialLoadSizeHint(10)
    .setPrefetchDistance(5)
    .build()
  private val fetchExecutor = Executors.newFixedThreadPool(5)

  fun applyFilter(query: String) {
    // Keeps the current category and other filter fields and replaces only the query.
    applyFilter(mainFilter.copy(query = query))
  }

  fun applyFilter(mainFilter: MainFilter) {
    this.mainFilter = mainFilter
    dataSourceFactory = ArticleDataSourceFactory(bellavexAdvancedSearch, mainFilter)
    // switchMap re-points this stream at whichever source dataSourceFactory.mutableLiveData
    // currently holds.
    networkStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) {
      it.networkStateLiveData
    }
    emptyStateLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) {
      it.emptyStateLiveData
    }
    filterCategoryLiveData = Transformations.switchMap(dataSourceFactory.mutableLiveData) {
      it.filterCategoryLiveData
    }
    // Every call shares one pool of 5 fetch threads.
    articleLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
      .setFetchExecutor(fetchExecutor)
      .build()
  }

  override fun onCleared() {
    super.onCleared()
    // Stops the shared pool, which outlives each applyFilter call.
    fetchExecutor.shutdown()
  }

  fun setFilterCategory(filterCategory: FilterCategory) {
    // Only records the category; nothing reloads until applyFilter is called with a filter built
    // from it, such as applyFilter(query).
    mainFilter = mainFilter.copy(filterCategory = filterCategory)
  }

  override fun trackSearchResultClick(id: String) {
    val archiveTrackingView = ViewTrackingUtil.generateSearchClickItem(
      userSession,
      guestUserSession,
      id,
      TrackingEntityType.SEARCH_ARTICLE,
      trackingMeta,
      TrackingScreenName.SEARCH_RESULT_ARTICLE
    )
    // Sends one click event at once; a failure is only logged and not retried.
    disposables.add(
      bellavexApi.postTrackingView(archiveTrackingView)
        .subscribe({}) { Timber.e(it) }
    )
  }

  override fun addSearchResultDisplayedItem(id: String) {
    // Only queues the view event; batchSendTrackedSearchResultItem sends it later.
    displayedSearchResult.add(
      ViewTrackingUtil.generateSearchViewItem(
        userSession,
        guestUserSession,
        id,
        TrackingEntityType.SEARCH_ARTICLE,
        trackingMeta,
        TrackingScreenName.SEARCH_RESULT_ARTICLE
      )
    )
  }

  override fun batchSendTrackedSearchResultItem() {
    val untrackedSearchResultItem = ViewTrackingUtil.extractUntrackedItems(
      displayedSearchResult,
      trackedSearchResult
    )
    // Nothing is sent when the extracted list is null or empty.
    if (!untrackedSearchResultItem.isNullOrEmpty()) {
      disposables.add(
        bellavexApi.batchPostTrackingView(
          PayloadTrackingViewCollection(
            untrackedSearchResultItem
          )
        )
          .subscribe({
            // Items are marked as tracked only after the batch succeeds, so a failed batch is
            // offered again on the next call.
            trackedSearchResult.addAll(
              untrackedSearchResultItem
            )
          }) { Timber.e(it) }
      )
    }
  }
}
