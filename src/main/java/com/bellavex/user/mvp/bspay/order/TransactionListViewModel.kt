/*
 * Builds a paged list of transactions for an optional status, along with two network-state streams
 * and a UI model that holds the filter list. loadItems creates a new data source factory and
 * replaces all three LiveData from it. invalidate asks the current factory to reload. selectFilter
 * posts a new UI model. Page fetches run on a five-thread pool that is shut down in onCleared.
 */
package com.bellavex.user.mvp.bspay.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.mvp.bspay.order.model.Transaction
import com.bellavex.user.mvp.bspay.order.model.TransactionFilter
import java.util.concurrent.Executors

class TransactionListViewModel(
    private val bellavexApi: BellavexApi,
    private val userSession: UserSession
) : BaseViewModel() {
    private lateinit var dataSourceFactory: TransactionListDataSource.Factory
    private val fetchExecutor = Executors.newFixedThreadPool(5)
    lateinit var transactionLiveData: LiveData<PagedList<Transaction>>
    lateinit var networkStateLiveData: LiveData<NetworkState>
    lateinit var initialNetworkStateLiveData: LiveData<InitialNetworkState>

    /**
     * This field keeps the latest value at once, because postValue reaches observers later on the
     * main thread; selectFilter reads from this field.
     */
    private var uiModel: TransactionListUiModel = TransactionListUiModel()
    private fun setUiModel(value: TransactionListUiModel) {
        uiModel = value
        _uiModelLiveData.postValue(value)
    }

    private val _uiModelLiveData: MutableLiveData<TransactionListUiModel> = MutableLiveData()
    val uiModelLiveData: LiveData<TransactionListUiModel>
        get() = _uiModelLiveData

    /**
     * This block must stay below _uiModelLiveData, because Kotlin runs property initializers and
     * init blocks in source order and loadItems posts to that LiveData.
     */
    init {
        loadItems()
    }

    fun invalidate() {
        dataSourceFactory.invalidate()
    }

    /**
     * Every filter is first cleared, then the given filter replaces the entry with the same
     * status, so its own isSelected is kept. Example: [A selected, B] with B(isSelected = true)
     * gives [A unselected, B selected].
     */
    fun selectFilter(filter: TransactionFilter) {
        val index = uiModel.filters.indexOfFirst { it.status == filter.status }
        val filters = uiModel.filters.map {
            it.copy(isSelected = false)
        }.toMutableList()
        filters[index] = filter
        setUiModel(uiModel.copy(filters = filters))
    }

    /**
     * Each call creates new LiveData objects, so observers of the previous ones must subscribe
     * again.
     */
    fun loadItems(status: Transaction.Status? = null) {
        dataSourceFactory = TransactionListDataSource.Factory(
            bellavexApi, disposables, status
        )

        // Pages hold 20 items, and the next page is requested when 10 items remain. Without
        // placeholders, the list grows as pages arrive.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(10)
            .build()

        transactionLiveData = LivePagedListBuilder(dataSourceFactory, config)
            .setFetchExecutor(fetchExecutor)
            .build()
        // switchMap follows whichever data source the factory currently publishes, so the state
        // carries on after invalidate.
        initialNetworkStateLiveData = Transformations.switchMap(dataSourceFactory.liveData) { dataSource ->
            dataSource.getInitialNetworkState()
        }
        networkStateLiveData = Transformations.switchMap(dataSourceFactory.liveData) { dataSource ->
            dataSource.getNetworkState()
        }
        // This reposts the current filters so that observers get the UI model on every load.
        setUiModel(uiModel.copy(filters = uiModel.filters))
    }

    fun getCurrentUserUuid(): String? {
        return userSession.user?.account?.data?.uuid
    }

    override fun onCleared() {
        super.onCleared()
        // shutdown lets queued fetches finish but refuses new ones.
        fetchExecutor.shutdown()
    }
}
