/*
 * Builds a paged list of quotations loaded through the API, and exposes the first-load and
 * later-page network states of whichever data source is current. The init block calls loadItems
 * once, which creates the data source factory, the paging config and all three LiveData fields. A
 * call to invalidate goes to that factory, and the switchMap LiveData then follow the data source
 * that factory.liveData emits next. One thread pool is kept for every page fetch and is shut down
 * when the view model is cleared.
 */
package com.bellavex.user.mvp.bspay.order.transaction.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.mvp.bspay.order.model.Quotation
import java.util.concurrent.Executors

class CustomTransactionViewModel(
    private val bellavexApi: BellavexApi,
) : BaseViewModel() {

    /**
     * Replaced on each loadItems call; invalidate needs it set, which init makes sure of.
     */
    private lateinit var dataSourceFactory: CustomTransactionDataSource.Factory

    /**
     * Five worker threads run page loads off the main thread; the pool is reused across loadItems
     * calls.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    /**
     * Reassigned by every loadItems call, so observers attached earlier stay on the previous
     * LiveData.
     */
    lateinit var quotationLiveData: LiveData<PagedList<Quotation>>
    lateinit var initialNetworkStateLiveData: LiveData<InitialNetworkState>
    lateinit var networkStateLiveData: LiveData<NetworkState>

    init {
        loadItems()
    }

    fun loadItems() {
        // Hands BaseViewModel's disposables to the factory, so the sources it builds share them.
        dataSourceFactory = CustomTransactionDataSource.Factory(bellavexApi, disposables)

        // No placeholders; pages and the first load are 20 items each, and the next page is asked
        // for once the list is within 10 items of its end.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(10)
            .build()

        quotationLiveData = LivePagedListBuilder(dataSourceFactory, config)
            .setFetchExecutor(fetchExecutor)
            .build()

        // switchMap moves to the new source's state LiveData each time factory.liveData emits, so
        // states keep tracking the source created after an invalidate.
        initialNetworkStateLiveData =
            Transformations.switchMap(dataSourceFactory.liveData) { it.initialNetworkState }
        networkStateLiveData =
            Transformations.switchMap(dataSourceFactory.liveData) { it.networkState }
    }

    fun invalidate() {
        dataSourceFactory.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the pool from taking new fetch tasks once the view model is gone.
        fetchExecutor.shutdown()
    }

}
