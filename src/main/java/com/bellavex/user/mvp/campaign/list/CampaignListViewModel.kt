/*
 * Backs the campaign list screen: it keeps one CampaignListUIModel that holds the category
 * filters, a staged ("temp") category, the applied category, and the network and empty-list state,
 * and it publishes every change through uiModelLiveData. The filter sheets stage a choice with
 * setTempCampaignCategory or discard it with resetTempCampaignCategory. applyFilter then commits
 * the staged choice and builds a new paged campaign list for it. fetchTags loads the category
 * options. applyFilter also attaches lifetime observers that copy the data source's network and
 * empty state into the model, and onCleared detaches them and stops the fetch threads.
 */
package com.bellavex.user.mvp.campaign.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Campaign
import com.bellavex.android.api.model.CampaignCategory
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.google.inject.Inject

import java.util.concurrent.Executors

import timber.log.Timber

class CampaignListViewModel constructor(
    val bellavexApi: BellavexApi
) : BaseViewModel() {

    @Inject lateinit var bellavexAnalytics : BellavexAnalytics

    private val _uiModelLiveData = MutableLiveData<CampaignListUIModel>()
    val uiModelLiveData : LiveData<CampaignListUIModel>
        get() = _uiModelLiveData

    /**
     * Every model change goes through here so the field and the LiveData stay in step. postValue
     * can be called from the paging fetch threads, but observers only receive values on the main
     * thread, and several posts made before dispatch may reach them as just the last one.
     */
    @Synchronized
    private fun setUiModel(value: CampaignListUIModel) {
        uiModel = value
        _uiModelLiveData.postValue(value)
    }

    private var uiModel: CampaignListUIModel = CampaignListUIModel()

    /**
     * The initial load hint is set to one page, replacing the paging library's default of three
     * pages, so the first request is the same size as every later one.
     */
    private val pagedListConfig : PagedList.Config =
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(CampaignListDataSource.PAGE_SIZE)
            .setInitialLoadSizeHint(CampaignListDataSource.PAGE_SIZE)
            .setPrefetchDistance(CampaignListDataSource.PREFETCH_DISTANCE)
            .build()

    /**
     * Paging loads run on these five threads; onCleared shuts them down.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    /**
     * Removes the state observers added by the last applyFilter, or null before the first one.
     */
    private var removeStateObservers: (() -> Unit)? = null

    /**
     * Holds an empty LiveData with no value until the first applyFilter. applyFilter replaces the
     * object rather than setting its value, so any UI must observe the property again after each
     * call.
     */
    var campaignsLiveData : LiveData<PagedList<Campaign>> = MutableLiveData()

    /**
     * The staged category becomes the active one before the factory is built, so the new list is
     * queried with the slug of the choice just made.
     */
    fun applyFilter() {
        val currentUiModel = uiModel
        setUiModel(
            currentUiModel.copy(
                activeFilter = currentUiModel.tempActiveFilter
            )
        )
        val sourceFactory = CampaignListDataSourceFactory(bellavexApi, uiModel.activeFilter.slug)
        campaignsLiveData =
            LivePagedListBuilder(sourceFactory, pagedListConfig)
                .setFetchExecutor(fetchExecutor)
                .build()
        // Observers from the previous filter's factory are detached first; otherwise its data
        // source would keep writing stale network and empty states into the model.
        removeStateObservers?.invoke()
        // network state of the current data source, e.g. when a new page starts to load or fails
        val network = Transformations.switchMap(sourceFactory.liveData) { it.networkLiveData }
        val networkObserver = Observer<NetworkState> {
            setUiModel(uiModel.copy(networkState = it))
        }
        // observeForever is used because the ViewModel has no lifecycle owner, which is why the
        // removal lambda below is kept.
        network.observeForever(networkObserver)
        val emptyState = Transformations.switchMap(sourceFactory.liveData) { it.emptyStateLiveData }
        val emptyStateObserver = Observer<Boolean> {
            setUiModel(uiModel.copy(showEmptyState = it))
        }
        emptyState.observeForever(emptyStateObserver)
        removeStateObservers = {
            network.removeObserver(networkObserver)
            emptyState.removeObserver(emptyStateObserver)
        }
    }

    /**
     * The category request result is not cached here; each call makes a new request and replaces
     * filters when it arrives. Errors are only logged, so filters keep their previous value.
     */
    fun fetchTags() {
        val disposable =
            bellavexApi.getCampaignCategories()
                .subscribe(
                    {
                        val newFilters = ArrayList(it.data)
                        newFilters.add(CampaignCategory.all())
                        // The extra CampaignCategory.all() entry is ordered by its id like the
                        // rest. For example, fetched ids 3 and 1 plus that entry come out in
                        // ascending id order.
                        newFilters.sortBy {
                            it.id
                        }
                        setUiModel(
                            uiModel.copy(
                                filters = newFilters
                            )
                        )
                    },
                    {
                        Timber.e(it)
                    }
                )
        disposables.add(disposable)
    }

    /**
     * Only the staged choice changes; the list is not reloaded until applyFilter.
     */
    fun setTempCampaignCategory(it: CampaignCategory) {
        setUiModel(uiModel.copy(
            tempActiveFilter = it
        ))
    }

    /**
     * Discards a staged choice by copying the applied category back over it.
     */
    fun resetTempCampaignCategory() {
        setUiModel(
            uiModel.copy(
                tempActiveFilter = uiModel.activeFilter
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        removeStateObservers?.invoke()
        fetchExecutor.shutdown()
    }
}
