/*
 * Loads point activities for one status filter page by page, keyed by page number starting at 1,
 * with 20 items per request. Each load reports progress on two LiveData streams: networkState for
 * every request, and initialNetworkState for the first page only, which also marks an empty
 * result. Requests join a CompositeDisposable supplied by the caller, so disposing it cancels
 * loads still in flight. The nested Factory makes a new instance on each invalidation and
 * publishes it, so observers can move to that instance's streams.
 */
package com.bellavex.user.mvp.weddingpoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.weddingpoints.model.PointActivity

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class PointActivityListDataSource(private val bellavexApi: BellavexApi,
                                  private val disposables: CompositeDisposable,
                                  private val status: PointActivity.Status)
    : PageKeyedDataSource<Int, PointActivity>() {

    /**
     * postValue is used everywhere because paging runs the load methods on a background executor.
     */
    private val _networkSource = MutableLiveData<NetworkState>()
    private val _initialNetworkState = MutableLiveData<InitialNetworkState>()

    val networkState: LiveData<NetworkState>
        get() = _networkSource

    val initialNetworkState: LiveData<InitialNetworkState>
        get() = _initialNetworkState

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PointActivity>) {

        disposables.add(
                bellavexApi.getRewardActivities(rewardType = PointActivity.getStatus(status), page = INITIAL_PAGE, limit = LIMIT)
                        .doOnSubscribe {
                            // doOnSubscribe sets both streams to LOADING before the request goes
                            // out, so the controller shows its footer during the first page.
                            this._initialNetworkState.postValue(InitialNetworkState.LOADING)
                            this._networkSource.postValue(NetworkState.LOADING)
                        }
                        .subscribe(
                                { pointActivity ->
                                    val activitiesRaw = pointActivity.data
                                    val pagination = pointActivity.pagination

                                    // If data or pagination is missing, neither the callback nor
                                    // the states are updated, so both keep their LOADING value.
                                    if (activitiesRaw != null && pagination != null) {
                                        val map = activitiesRaw.map { PointActivity(it) }
                                        val isNotEmpty = pagination.totalData > 0

                                        // The previous key is always null because only forward
                                        // paging exists. With totalPage 3 the next key is 2; with
                                        // totalPage 1 or 0 it is null and no later page is
                                        // requested.
                                        if (pagination.totalPage > 1) {
                                            callback.onResult(map, null, INITIAL_PAGE + 1)
                                            _initialNetworkState.postValue(InitialNetworkState.LOADED)
                                            _networkSource.postValue(NetworkState.LOADED)
                                        } else {
                                            callback.onResult(map, null, null)

                                            // Emptiness comes from pagination.totalData, not from
                                            // the list size. A value of 0 posts LOADED_EMPTY,
                                            // which makes the controller add its empty row. The
                                            // multi-page branch above always posts LOADED.
                                            if (isNotEmpty) {
                                                _initialNetworkState.postValue(InitialNetworkState.LOADED)
                                            } else {
                                                _initialNetworkState.postValue(InitialNetworkState.LOADED_EMPTY)
                                            }

                                            _networkSource.postValue(NetworkState.LOADED)
                                        }
                                    }
                                },
                                {
                                    Timber.e(it)

                                    // On error, both streams carry the throwable's message and the
                                    // callback is not called, so the list stays empty until an
                                    // invalidation.
                                    _initialNetworkState.postValue(InitialNetworkState.failed(it.message))
                                    _networkSource.postValue(NetworkState.failed(it.message))
                                }
                        )
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PointActivity>) {
        disposables.add(
                bellavexApi.getRewardActivities(rewardType = PointActivity.getStatus(status), page = params.key, limit = LIMIT)
                        .doOnSubscribe {
                            this._networkSource.postValue(NetworkState.LOADING)
                        }
                        .subscribe(
                                { pointActivity ->
                                    val activitiesRaw = pointActivity.data
                                    val pagination = pointActivity.pagination

                                    if (activitiesRaw != null && pagination != null) {
                                        val map = activitiesRaw.map { PointActivity(it) }

                                        // params.key is the page just fetched. With totalPage 3,
                                        // key 2 gives next key 3, and key 3 gives null, which
                                        // stops further loadAfter calls.
                                        if (pagination.totalPage > params.key) {
                                            callback.onResult(map, params.key + 1)
                                        } else {
                                            callback.onResult(map, null)
                                        }

                                        _networkSource.postValue(NetworkState.LOADED)
                                    }
                                },
                                {
                                    Timber.e(it)

                                    // A failure on a later page changes only networkState, and
                                    // initialNetworkState keeps the value set by the first page.
                                    _networkSource.postValue(NetworkState.failed(it.message))
                                }
                        )
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PointActivity>) {
        // Paging backwards is not supported.
    }

    class Factory(
            private val bellavexApi: BellavexApi,
            private val disposables: CompositeDisposable,
            private val status: PointActivity.Status
    ) : DataSource.Factory<Int, PointActivity>() {
        /**
         * Holds the most recently created instance. invalidate() needs create() to have run first,
         * or reading this lateinit field throws.
         */
        private lateinit var dataSource: PointActivityListDataSource
        private val _liveData : MutableLiveData<PointActivityListDataSource> = MutableLiveData()

        val liveData: LiveData<PointActivityListDataSource>
            get() = _liveData

        override fun create(): DataSource<Int, PointActivity> {
            dataSource = PointActivityListDataSource(bellavexApi, disposables, status)
            // Publishing each new instance lets the view model's switchMap move observers onto the
            // new instance's state streams after an invalidation.
            _liveData.postValue(dataSource)
            return dataSource
        }

        fun invalidate() {
            // Invalidating the current source makes the paged list call create() again and reload
            // from page 1.
            dataSource.invalidate()
        }
    }

    companion object {
        const val INITIAL_PAGE = 1
        const val LIMIT = 20
    }
}
