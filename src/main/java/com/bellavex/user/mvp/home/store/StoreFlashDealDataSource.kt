/*
 * Paging calls loadInitial once and then loadAfter with each next key. Every request asks
 * getFlashDeals for PAGE_SIZE items, using the sort read at the moment of the call. Each request
 * posts LOADING, then LOADED or a failure to networkLiveData, and on success logs one engagement
 * event for that page. All requests live in one CompositeDisposable that is disposed on
 * invalidation, so an invalidated instance cancels its pending requests. Any request it starts
 * afterwards is disposed as soon as it is added.
 */
package com.bellavex.user.mvp.home.store

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.model.StoreNetworkState

import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime

import timber.log.Timber

/**
 * The flash deals, page by page from page 1, in the sort the filter selects. The first page also
 * tells when the flash sale ends (endDateLiveData) and whether there is anything at all.
 */
class StoreFlashDealDataSource(
    private val bellavexApi: BellavexApi,
    private val bellavexAnalytics: BellavexAnalytics,
    private val mainFilter: MainFilter? = null
) : PageKeyedDataSource<Int, Deal>() {

    /**
     * Holds every in-flight request of this source so invalidation can cancel them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Disposing here stops results of a stale source from reaching its callbacks or LiveData
        // after paging has moved to a new source.
        addInvalidatedCallback { disposables.dispose() }
    }

    /**
     * The three LiveData are written with postValue, which is valid from any thread, so the
     * observer sees the value on the main thread.
     */
    val networkLiveData = MutableLiveData<StoreNetworkState>()
    val emptyStateLiveData = MutableLiveData<Boolean>()
    val endDateLiveData = MutableLiveData<DateTime?>()

    /**
     * Null when there is no filter, no deal sort or no selected sort. If several sorts are
     * selected, the first one's slug is used.
     */
    private fun sort(): String? = mainFilter?.filterDealSort?.sorts?.firstOrNull { it.isSelected }?.slug

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Deal>
    ) {
        networkLiveData.postValue(StoreNetworkState.LOADING)
        disposables.add(
            bellavexApi.getFlashDeals(page = INITIAL_PAGE, limit = PAGE_SIZE, sort = sort())
                .subscribe({ page ->
                    networkLiveData.postValue(StoreNetworkState.LOADED)
                    // Only the first page sets the end date; loadAfter leaves it as it was.
                    endDateLiveData.postValue(page.pagination.endDate)
                    emptyStateLiveData.postValue(page.data.isEmpty())
                    logEngagement(INITIAL_PAGE)
                    // The page count decides the next key. With totalPage 3, page 1 leads to key
                    // 2. With totalPage 1 or 0 the key is null, which tells paging there is
                    // nothing after.
                    val nextPage = if (page.pagination.totalPage > INITIAL_PAGE) INITIAL_PAGE + 1 else null
                    // The previous key is null because nothing is loaded before page 1. Each deal
                    // is tagged with the page it came from.
                    callback.onResult(page.data.map { Deal(it, INITIAL_PAGE) }, null, nextPage)
                }, { throwable ->
                    Timber.e(throwable)
                    // On failure the deal callback is not called; the error only reaches the
                    // screen through networkLiveData with the exception's message.
                    networkLiveData.postValue(StoreNetworkState.failed(throwable.localizedMessage))
                })
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Deal>
    ) {
        networkLiveData.postValue(StoreNetworkState.LOADING)
        disposables.add(
            bellavexApi.getFlashDeals(page = params.key, limit = PAGE_SIZE, sort = sort())
                .subscribe({ page ->
                    networkLiveData.postValue(StoreNetworkState.LOADED)
                    logEngagement(params.key)
                    // Same rule as the first page: with key 3 and totalPage 3 the next key is null
                    // and paging stops; with totalPage 5 it is 4.
                    val nextPage = if (page.pagination.totalPage > params.key) params.key + 1 else null
                    // Deals carry their own page number, matching the page sent in the engagement
                    // event.
                    callback.onResult(page.data.map { Deal(it, params.key) }, nextPage)
                }, { throwable ->
                    Timber.e(throwable)
                    networkLiveData.postValue(StoreNetworkState.failed(throwable.localizedMessage))
                })
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Deal>
    ) {
        // Only later pages are loaded.
    }

    /**
     * Logs a load event for the flash deal list with the page number and no object fields.
     */
    private fun logEngagement(page: Int) {
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseEngagement(
                screenName = "store_list_flash_deal",
                page = page,
                objectSlug = null,
                objectId = null,
                objectType = null,
                action = "load"
            )
        )
    }

    companion object {
        /**
         * Pages are 1-based, matching the page sent to the API.
         */
        const val INITIAL_PAGE = 1
        /**
         * Used for every request, so a full page before the last holds this many deals.
         */
        const val PAGE_SIZE = 20
    }
}
