/*
 * Loads a vendor's deals page by page for the Paging library, and only forward. loadInitial
 * fetches the first page and loadAfter fetches the page passed as the key. Each posts loading,
 * loaded or failed states, plus empty and end-of-list flags, to LiveData that observers watch.
 * Each item is wrapped in a Deal tagged with the page it came from. Every request uses the same
 * vendor, status slug and selected sort, and its subscription goes into one shared
 * CompositeDisposable.
 */
package com.bellavex.user.activity.vendorproductlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.DealPagination
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreNetworkState

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class VendorProductListDataSource(
    private val bellavexApi: BellavexApi,
    private val vendorId: Long,
    private val mainFilter: MainFilter? = null,
    private val dealStatus: StoreDealStatus? = null
) : PageKeyedDataSource<Int, Deal>() {

    private val disposables = CompositeDisposable()
    val initialLoadingLiveData = MutableLiveData<StoreNetworkState>()
    val networkLiveData = MutableLiveData<StoreNetworkState>()
    val emptyStateLiveData = MutableLiveData<Boolean>()
    val endOfListReachedLiveData = MutableLiveData<Boolean>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Deal>
    ) {
        initialLoadingLiveData.postValue(StoreNetworkState.LOADING)
        networkLiveData.postValue(StoreNetworkState.LOADING)

        // The sort slug comes from the first sort entry marked selected. With no filter, no deal
        // sort or nothing selected, sort is sent as null.
        val selectedStorePopularity = mainFilter?.filterDealSort?.run { sorts.firstOrNull { it.isSelected } }
        disposables.add(bellavexApi.getDeals(
            INITIAL_PAGE,
            PAGE_SIZE,
            vendorId = vendorId,
            status = dealStatus?.slug,
            sort = selectedStorePopularity?.slug
        ).subscribe({ dealPage ->
            initialLoadingLiveData.postValue(StoreNetworkState.LOADED)
            networkLiveData.postValue(StoreNetworkState.LOADED)
            // The list counts as empty if the page has no items or the pagination reports a total
            // of zero.
            val isEmpty = dealPage.data.isEmpty() || (dealPage.pagination as DealPagination).totalData == 0
            emptyStateLiveData.postValue(isEmpty)
            // With totalPage 3 the next key is 2. With totalPage 1 or 0 it is null, which tells
            // paging that no later page exists.
            val next = if ((dealPage.pagination as DealPagination).totalPage > INITIAL_PAGE) INITIAL_PAGE + 1 else null
            // The flag is true only when totalPage is exactly 1, so a totalPage of 0 leaves it
            // false.
            endOfListReachedLiveData.postValue((dealPage.pagination as DealPagination).totalPage == INITIAL_PAGE)
            // The previous key is null because this source never loads earlier pages.
            callback.onResult(dealPage.data.map { Deal(it, INITIAL_PAGE) }, null, next)
        }, { error ->
            Timber.e(error)
            // On failure the callback is not called, so no items are delivered for this load and
            // both states carry the error message.
            initialLoadingLiveData.postValue(StoreNetworkState.failed(error.localizedMessage))
            networkLiveData.postValue(StoreNetworkState.failed(error.localizedMessage))
        }))
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Deal>
    ) {
        networkLiveData.postValue(StoreNetworkState.LOADING)

        val selectedStorePopularity = mainFilter?.filterDealSort?.run { sorts.firstOrNull { it.isSelected } }
        disposables.add(bellavexApi.getDeals(
            params.key,
            PAGE_SIZE,
            vendorId = vendorId,
            status = dealStatus?.slug,
            sort = selectedStorePopularity?.slug
        ).subscribe({ dealPage ->
            networkLiveData.postValue(StoreNetworkState.LOADED)
            // For key 3 of 3 pages, the end flag is true and the next key below is null. For key 2
            // of 3, the next key is 3.
            endOfListReachedLiveData.postValue((dealPage.pagination as DealPagination).totalPage == params.key)
            callback.onResult(dealPage.data.map { Deal(it,
                params.key
            ) }, if ((dealPage.pagination as DealPagination).totalPage > params.key) params.key.plus(1) else null)
        }, { error ->
            Timber.e(error)
            networkLiveData.postValue(StoreNetworkState.failed(error.localizedMessage))
        }))
    }

    /**
     * The initial load passes null as the previous key, so no earlier page is fetched here.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Deal>
    ) {
        // do nothing
    }

    companion object {
        /**
         * Page numbers sent to the API are 1-based and are also stored on each Deal.
         */
        const val INITIAL_PAGE = 1
        const val PAGE_SIZE = 20
        const val PREFETCH_DISTANCE = 10
    }
}
