/*
 * Backs the wedding points screen. It merges the point balance and the earning rate into one
 * Reward ui model, and builds a paged list of point activities with its two load-state streams.
 * init starts all three loads, so the lateinit list and state properties are set before any
 * observer can read them. invalidate() reloads the list from its first page.
 */
package com.bellavex.user.mvp.weddingpoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Reward
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.mvp.weddingpoints.model.PointActivity

import java.util.concurrent.Executors

import timber.log.Timber

class WeddingPointsViewModel(private val bellavexApi: BellavexApi,
                             private val userSession: UserSession) : BaseViewModel() {

    private lateinit var dataSourceFactory: PointActivityListDataSource.Factory

    /**
     * loadItems replaces these LiveData objects, so anything observing the earlier objects keeps
     * the old list and must observe again after a status change.
     */
    lateinit var pointActivityLiveData: LiveData<PagedList<PointActivity>>
    lateinit var initialNetworkStateLiveData: LiveData<InitialNetworkState>
    lateinit var networkStateLiveData: LiveData<NetworkState>

    private val _uiModelLiveData = MutableLiveData<Reward>()
    /**
     * Each loader copies the current value and replaces only its own field. The setter then posts
     * the merged Reward, whichever response arrives first.
     */
    private var uiModel: Reward = Reward()
        set(value) {
            field = value
            _uiModelLiveData.postValue(value)
        }

    val uiModelLiveData: LiveData<Reward>
        get() = _uiModelLiveData

    /**
     * Runs the paged list's background fetches and is shut down in onCleared.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    init {
        loadMyPoint()

        loadPointRate()

        loadItems(PointActivity.Status.ALL)
    }

    fun invalidate() {
        dataSourceFactory.invalidate()
    }

    fun loadMyPoint() {
        disposables.add(bellavexApi.getRewards()
                .subscribe(
                        {
                            // Only a status of 200 updates the balance, and any other status is
                            // dropped without a log.
                            if (it.status == 200) {
                                uiModel = uiModel.copy(data = it.data)
                            }
                        },
                        {
                            Timber.e(it)
                        }
                ))
    }

    fun loadPointRate() {
        disposables.add(bellavexApi.getPointRate()
                .subscribe(
                        {
                            uiModel = uiModel.copy(estimatePointEarnedRate = it.estimatePointEarnedRate)
                        },
                        {
                            Timber.e(it)
                        }
                ))
    }

    fun loadItems(status: PointActivity.Status) {
        // Passes this view model's CompositeDisposable, so paging requests are disposed with its
        // other subscriptions.
        val disposables = this.disposables
        dataSourceFactory = PointActivityListDataSource.Factory(bellavexApi, disposables, status)
        // loadInitial always asks for LIMIT items, which the size hint here matches. With a
        // prefetch distance of 10, loadAfter starts once the user is within 10 items of the end,
        // for example near item 10 of the first 20.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(PointActivityListDataSource.LIMIT)
                .setInitialLoadSizeHint(PointActivityListDataSource.LIMIT)
                .setPrefetchDistance(10)
                .build()
        pointActivityLiveData = LivePagedListBuilder(dataSourceFactory, config)
                .setFetchExecutor(fetchExecutor)
                .build()

        // switchMap follows whichever data source the factory published last, so the states keep
        // flowing after invalidate().
        initialNetworkStateLiveData = Transformations.switchMap(dataSourceFactory.liveData) {
            it.initialNetworkState
        }

        networkStateLiveData = Transformations.switchMap(dataSourceFactory.liveData) {
            it.networkState
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Shutting down stops the executor from taking new fetches once the view model is cleared.
        fetchExecutor.shutdown()
    }
}
