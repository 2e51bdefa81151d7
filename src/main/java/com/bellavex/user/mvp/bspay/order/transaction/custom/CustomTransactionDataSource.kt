/*
 * Loads quotations page by page from the API, keyed by page number from page 1 with 20 items per
 * page, and reports progress on two LiveData streams: one for every page request and one for the
 * first load only, which also tells an empty result apart. Each subscription is added to the
 * caller's CompositeDisposable, so clearing it cancels loads in flight. The nested Factory creates
 * a fresh source whenever paging asks for one and publishes it, so observers can reach the current
 * source's states. Calling invalidate() on the factory drops the current source, which makes
 * paging call create() again.
 */
package com.bellavex.user.mvp.bspay.order.transaction.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.bspay.order.model.Quotation

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class CustomTransactionDataSource(
    private val bellavexApi: BellavexApi,
    private val disposables: CompositeDisposable
) : PageKeyedDataSource<Int, Quotation>() {

    companion object {
        /**
         * Page size sent with every request.
         */
        const val LIMIT = 20
        const val INITIAL_PAGE = 1
    }

    /**
     * Posts LOADING, LOADED or failed for every page request; the controller shows its loading
     * footer from this.
     */
    private val _networkSource = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkSource

    private val _initialNetworkState = MutableLiveData<InitialNetworkState>()
    val initialNetworkState: LiveData<InitialNetworkState>
        get() = _initialNetworkState

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Quotation>) {
        // The requested load size is not used; the first request always asks for page 1 with LIMIT
        // items.
        disposables.add(bellavexApi.getQuotations(INITIAL_PAGE, LIMIT)
            .doOnSubscribe {
                // postValue lets the states be set from whatever thread the request subscribes on.
                _initialNetworkState.postValue(InitialNetworkState.LOADING)
                _networkSource.postValue(NetworkState.LOADING)
            }
            .subscribe({
                val response = it.data.map { data -> Quotation(data) }
                // totalData only matters when there is a single page, where it picks LOADED or
                // LOADED_EMPTY.
                val hasData = it.meta!!.totalData > 0
                // With more than one page, the next key is 2. For example, totalPage 3 gives key
                // 2, while totalPage 1 takes the branch below.
                if (it.meta!!.totalPage > 1) {
                    callback.onResult(response, null, 2)
                    _initialNetworkState.postValue(InitialNetworkState.LOADED)
                    _networkSource.postValue(NetworkState.LOADED)
                } else {
                    // A null next key ends paging, so loadAfter never runs for a single-page
                    // result.
                    callback.onResult(response, null, null)
                    if (hasData) {
                        _initialNetworkState.postValue(InitialNetworkState.LOADED)
                    } else {
                        // A total of zero yields LOADED_EMPTY, which makes the controller show its
                        // empty placeholder.
                        _initialNetworkState.postValue(InitialNetworkState.LOADED_EMPTY)
                    }
                    _networkSource.postValue(NetworkState.LOADED)
                }
            }, {
                Timber.e(it)
                // Errors are logged and surfaced through failed states on both streams.
                _initialNetworkState.postValue(InitialNetworkState.failed(it.message))
                _networkSource.postValue(NetworkState.failed(it.message))
            })
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Quotation>) {
        disposables.add(bellavexApi.getQuotations(params.key, LIMIT)
            .doOnSubscribe {
                _networkSource.postValue(NetworkState.LOADING)
            }
            .subscribe({
                val response = it.data.map { data -> Quotation(data) }
                // For example, with totalPage 3, key 2 yields next key 3, and key 3 yields null,
                // which stops further loads.
                if (it.meta!!.totalPage > params.key) {
                    callback.onResult(response, params.key + 1)
                } else {
                    callback.onResult(response, null)
                }
                _networkSource.postValue(NetworkState.LOADED)
            }, {
                Timber.e(it)
                _networkSource.postValue(NetworkState.failed(it.message))
            })
        )
    }

    /**
     * Left empty because loadInitial passes a null previous key, so the list only grows forward.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Quotation>) {
    }

    class Factory(
        private val bellavexApi: BellavexApi,
        private val disposables: CompositeDisposable
    ): DataSource.Factory<Int, Quotation>() {

        /**
         * Holds the most recently created source; calling invalidate() before the first create()
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var dataSource: CustomTransactionDataSource

        private val _liveData = MutableLiveData<CustomTransactionDataSource>()
        val liveData: LiveData<CustomTransactionDataSource>
            get() = _liveData


        override fun create(): DataSource<Int, Quotation> {
            dataSource = CustomTransactionDataSource(bellavexApi, disposables)
            _liveData.postValue(dataSource)
            return dataSource
        }

        fun invalidate() {
            // Invalidating makes paging request a new source and reload from page 1.
            dataSource.invalidate()
        }
    }
}
