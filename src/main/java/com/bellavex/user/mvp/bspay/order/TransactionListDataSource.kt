/*
 * Loads transactions page by page for the Paging library, keyed by page number from 1 with 20
 * items per page, optionally filtered by a status. Every load posts its progress to two LiveData
 * streams: one only for the first page and one for every page. The UI uses these to show empty,
 * loading and error states. Requests go into a shared CompositeDisposable, so its owner controls
 * cancellation. The Factory builds a fresh source each time Paging asks and publishes it, so
 * observers can follow the new source's state.
 */
package com.bellavex.user.mvp.bspay.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.bspay.order.model.Transaction
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class TransactionListDataSource(
    private val bellavexApi: BellavexApi,
    private val disposables: CompositeDisposable,
    private val status: Transaction.Status? = null
) : PageKeyedDataSource<Int, Transaction>() {

    class Factory(
        private val bellavexApi: BellavexApi,
        private val disposables: CompositeDisposable,
        private val status: Transaction.Status? = null
    ) : DataSource.Factory<Int, Transaction>() {

        /**
         * Holds the last source created. Calling invalidate before the first create throws,
         * because this lateinit is still unset.
         */
        private lateinit var dataSource: TransactionListDataSource

        private val _liveData = MutableLiveData<TransactionListDataSource>()
        val liveData: LiveData<TransactionListDataSource>
            get() = _liveData

        override fun create(): DataSource<Int, Transaction> {
            dataSource = TransactionListDataSource(bellavexApi, disposables, status)
            // postValue allows create to run off the main thread, so observers receive the new
            // source later.
            _liveData.postValue(dataSource)
            return dataSource
        }

        /**
         * Invalidating makes Paging call create again, which replaces dataSource and posts the new
         * instance.
         */
        fun invalidate() {
            dataSource.invalidate()
        }
    }

    companion object {
        const val INITIAL_PAGE = 1
        const val LIMIT = 20
    }

    private val _networkSource = MutableLiveData<NetworkState>();
    fun getNetworkState(): LiveData<NetworkState> = _networkSource

    private val _initialNetworkState = MutableLiveData<InitialNetworkState>()
    fun getInitialNetworkState(): LiveData<InitialNetworkState> = _initialNetworkState

    /**
     * Ignores the requested load size in params and always asks for INITIAL_PAGE with LIMIT items.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Transaction>
    ) {
        disposables.add(
            bellavexApi.getTransactions(
                INITIAL_PAGE, LIMIT,
                Transaction.getTransactionStatus(status),
                Transaction.getPaymentStatus(status)
            )
                .doOnSubscribe {
                    _initialNetworkState.postValue(InitialNetworkState.LOADING)
                    _networkSource.postValue(NetworkState.LOADING)
                }
                .subscribe({ page ->
                    val reviews = page.data.map { Transaction(it) }
                    val hasData = page.pagination.totalData > 0
                    // A next key is passed only when more pages exist. With totalPage 3, page 1
                    // loads and key 2 is passed. With totalPage 1, paging stops after this page.
                    if (page.pagination.totalPage > 1) {
                        callback.onResult(reviews, null, INITIAL_PAGE + 1)
                        _initialNetworkState.postValue(InitialNetworkState.LOADED)
                        _networkSource.postValue(NetworkState.LOADED)
                    } else {
                        callback.onResult(reviews, null, null)
                        // Empty is decided by totalData, not by the size of the returned list.
                        if (hasData) {
                            _initialNetworkState.postValue(InitialNetworkState.LOADED)
                        } else {
                            _initialNetworkState.postValue(InitialNetworkState.LOADED_EMPTY)
                        }
                        _networkSource.postValue(NetworkState.LOADED)
                    }
                }, { t ->
                    Timber.e(t)
                    // On error the callback is never called, so Paging gets no result for this
                    // load, and both streams carry the error message.
                    _initialNetworkState.postValue(InitialNetworkState.failed(t.message))
                    _networkSource.postValue(NetworkState.failed(t.message))
                })
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Transaction>) {
        disposables.add(
            bellavexApi.getTransactions(
                params.key, LIMIT,
                Transaction.getTransactionStatus(status),
                Transaction.getPaymentStatus(status)
            )
                .doOnSubscribe { _networkSource.postValue(NetworkState.LOADING) }
                .subscribe({ page ->
                    val reviews = page.data.map { Transaction(it) }
                    val totalPage = page.pagination.totalPage
                    // The key just loaded is compared with totalPage. After page 3 of 3 the next
                    // key is null, which ends loading. After page 2 of 3 the next key is 3.
                    if (totalPage > params.key) {
                        callback.onResult(reviews, params.key + 1)
                    } else {
                        callback.onResult(reviews, null)
                    }
                    _networkSource.postValue(NetworkState.LOADED)
                }, { t ->
                    Timber.e(t)
                    _networkSource.postValue(NetworkState.failed(t.message))
                })
        )
    }

    /**
     * loadInitial always passes a null previous key, so Paging never asks for earlier pages.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Transaction>
    ) {
        // No-op
    }
}
