/*
 * Loads campaigns page by page from the API for the Paging library, optionally filtered by tags.
 * Pages are keyed by a page number starting at INITIAL_PAGE: loadInitial fetches that page,
 * loadAfter fetches later keys, and loadBefore does nothing. Loading state and emptiness are
 * published through LiveData. Each request's subscription is kept in a CompositeDisposable that is
 * cleared when the source is invalidated.
 */
package com.bellavex.user.mvp.campaign.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Campaign
import com.bellavex.user.mvp.home.store.model.NetworkState
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class CampaignListDataSource(
    private val bellavexApi: BellavexApi,
    private val tags: String?
) : PageKeyedDataSource<Int, Campaign>() {

    private val disposables = CompositeDisposable()

    init {
        // Disposes in-flight requests so pages are not delivered to an invalidated source.
        addInvalidatedCallback { disposables.clear() }
    }

    /**
     * postValue is used, so updates may come from any thread and are applied on the main thread.
     */
    val networkLiveData = MutableLiveData<NetworkState>()
    val emptyStateLiveData = MutableLiveData<Boolean>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Campaign>
    ) {
        networkLiveData.postValue(NetworkState.LOADING)

        disposables.add(bellavexApi
            .getCampaigns(INITIAL_PAGE, PAGE_SIZE, tags)
            .subscribe({ page ->
                networkLiveData.postValue(NetworkState.LOADED)
                // True if the first page has no items or the server reports a total of zero.
                emptyStateLiveData.postValue(page.data.isEmpty() || page.pagination.totalData == 0)

                val nextKey: Int?
                if (page.pagination.totalPage > 1) {
                    // For example, totalPage 3 gives next key 2, while totalPage 1 gives null, so
                    // no further loads happen.
                    nextKey = INITIAL_PAGE + 1
                } else {
                    nextKey = null
                }

                // The previous key is null because nothing precedes the first page.
                callback.onResult(page.data, null, nextKey)
            }, { throwable ->
                Timber.e(throwable)
                // The callback is not invoked on failure, so the error state is the only signal
                // observers get.
                networkLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
            }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Campaign>) {
        networkLiveData.postValue(NetworkState.LOADING)

        disposables.add(bellavexApi
            .getCampaigns(params.key, PAGE_SIZE, tags)
            .subscribe({ page ->
                networkLiveData.postValue(NetworkState.LOADED)
                callback.onResult(
                    page.data.toMutableList(),
                    if (params.key < page.pagination.totalPage) params.key + 1 else null
                )
            }, { throwable ->
                Timber.e(throwable)
                networkLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
            }))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Campaign>) {
        // unused
    }

    companion object {
        const val INITIAL_PAGE = 1
        /**
         * Every request sends this size, whatever load size Paging asks for.
         */
        const val PAGE_SIZE = 20
        const val PREFETCH_DISTANCE = 10
    }
}
