/*
 * Holds the state for a screen listing one vendor's products: a paged deal list, an immutable UI
 * model republished on each change, and view and click tracking. The vendor id and slug setters
 * start a detail fetch while the name, slug or id is still unknown, and that fetch writes its
 * results back through the same setters. apply builds a new paged list from the current vendor id,
 * filter and deal status, and forwards its data source's network, empty and end-of-list signals
 * into the UI model. Displayed items build up locally and go out in batches, while clicks are
 * posted at once.
 */
package com.bellavex.user.activity.vendorproductlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.base.Identifier
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.commons.helper.language.LocaleManager
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreNetworkState
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import com.google.inject.Inject

import java.util.HashSet
import java.util.concurrent.Executors

import timber.log.Timber

class VendorProductListViewModel(
    private val userSession: UserSession,
    private val guestUserSession: GuestUserSession,
    private val bellavexApi: BellavexApi,
    private val apiContentProvider: BellavexApiContentProvider
) : BaseViewModel() {
    /**
     * Field-injected, so reading it before injection has run throws.
     */
    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Every product view logged by logDisplayedItem; as a set, an item equal to one already held
     * is not added again.
     */
    private val displayedProducts = HashSet<PayloadTrackingView>()
    /**
     * Only grows after a batch post succeeds, so it marks what the server has accepted.
     */
    private val trackedProducts = HashSet<PayloadTrackingView>()

    /**
     * apply replaces this reference rather than updating it, so observers attached earlier keep
     * watching the old list and must observe again after each apply.
     */
    var dealsLiveData: LiveData<PagedList<Deal>> = MutableLiveData()

    private val _uiModelLiveData = MutableLiveData<VendorProductListUIModel>()
    val uiModelLiveData: LiveData<VendorProductListUIModel> get() = _uiModelLiveData

    private var uiModel = VendorProductListUIModel()

    /**
     * Stores the model at once, so the next copy sees it, but posts it with postValue, so
     * observers may get only the last of several quick updates.
     */
    @Synchronized
    private fun setUiModel(value: VendorProductListUIModel) {
        uiModel = value
        _uiModelLiveData.postValue(value)
    }

    fun setVendorName(vendorName: String) {
        setUiModel(uiModel.copy(vendorName = vendorName))
    }

    var vendorId: Long? = null
        set(value) {
            field = value

            value?.let {
                val identifier = Identifier(it)

                // A fetch runs only while the name or slug is missing, and vendorIdLiveData is
                // posted below even when the id is null.
                if (uiModel.vendorName == null || vendorSlug == null) {
                    fetchVendorDetail(identifier)
                }
            }
            vendorIdLiveData.postValue(field)
        }

    // Fills in whichever of vendor name, slug and id is still unknown
    private fun fetchVendorDetail(identifier: Identifier) {
        apiContentProvider
            .get().fromRepository()
            .fetchVendorDetail(identifier.getIdentifier(), identifier.getIdentifierTypeString(), "", "id")
            .subscribe({
                it?.data?.let { data ->
                    data.name?.let { name ->
                        setVendorName(name)
                    }
                }
                // Only missing fields are filled. Example: if the id is set first with no name,
                // the fetch stores the name and then sets the slug; that setter then sees both
                // name and id and fetches nothing more.
                if (vendorSlug == null) vendorSlug = it?.data?.slug
                if (vendorId == null)vendorId = it?.data?.id
            }, { e -> e.printStackTrace() })
    }

    var vendorSlug: String? = null
        set(value) {
            field = value

            // Built from the slug just stored, which may be null.
            val identifier = Identifier(vendorSlug)
            if (uiModel.vendorName == null || vendorId == null) {
                fetchVendorDetail(identifier)
            }
        }

    fun apply(mainFilter: MainFilter, storeDealStatus: StoreDealStatus) {
        // Two separate copies mean two posts. If vendorId is null, nothing further happens and
        // dealsLiveData keeps its previous value.
        setUiModel(uiModel.copy(mainFilter = mainFilter))
        setUiModel(uiModel.copy(storeDealStatus = storeDealStatus))
        vendorId?.let {
            val productListDataSourceFactory = VendorProductListDataSourceFactory(
                bellavexApi = bellavexApi,
                mainFilter = mainFilter,
                dealStatus = storeDealStatus,
                vendorId = it
            )

            // pagedListConfig and fetchExecutor are declared lower down, but property initializers
            // run at construction, so both are ready here.
            dealsLiveData = LivePagedListBuilder(productListDataSourceFactory, pagedListConfig)
                .setFetchExecutor(fetchExecutor)
                .build()
            // switchMap follows whichever data source the factory currently publishes, so signals
            // keep arriving after that source is replaced.
            Transformations.switchMap(productListDataSourceFactory.liveData) {
                it.networkLiveData
            }
                .observeForever {
                    // Loading shows only while the status is RUNNING; any other status hides it.
                    setUiModel(uiModel.copy(showLoadingContent = it.status == StoreNetworkState.Status.RUNNING))
                }

            Transformations.switchMap(productListDataSourceFactory.liveData) {
                it.emptyStateLiveData
            }
                .observeForever {
                    setUiModel(uiModel.copy(showEmptyState = it))
                }

            Transformations.switchMap(productListDataSourceFactory.liveData) {
                it.endOfListReachedLiveData
            }
                .observeForever {
                    setUiModel(uiModel.copy(endOfListReached = it))
                }
        }
    }

    /**
     * Changes only the UI model; the list is rebuilt only when apply is called.
     */
    fun setFilterDeals(isPromoted: Boolean) {
        val newUiModel = if (isPromoted) {
            uiModel.copy(storeDealStatus = StoreDealStatus.PROMOTED)
        } else {
            uiModel.copy(storeDealStatus = StoreDealStatus.ALL)
        }
        setUiModel(newUiModel)
    }

    fun setFilterSort(extraFilterSort: String) {
        // Nothing happens without a filterDealSort. An unknown slug leaves every selection as it
        // was, but the filter is still republished.
        uiModel.mainFilter.filterDealSort?.let { filterDealSort ->
            val newListSorts = filterDealSort.sorts.toMutableList()
            newListSorts.find { sort -> sort.slug == extraFilterSort }?.let {
                newListSorts.forEach {sortDeal ->
                    sortDeal.apply {
                        isSelected = false
                    }
                }
                it.apply {
                    isSelected = true
                }
            }
            val mainFilterFormUI = uiModel.mainFilter.copy(filterDealSort = FilterDealSort(newListSorts))
            setUiModel(uiModel.copy(mainFilter = mainFilterFormUI))
        }
    }

    /**
     * Placeholders are off, so the list only holds loaded items; the first load asks for 20.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(VendorProductListDataSource.PAGE_SIZE)
        .setInitialLoadSizeHint(20)
        .setPrefetchDistance(VendorProductListDataSource.PREFETCH_DISTANCE)
        .build()

    /**
     * Page fetches run on these five threads, which are shut down in onCleared.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    var vendorIdLiveData: MutableLiveData<Long> = MutableLiveData()

    /**
     * Only records the view; nothing is sent until sendUntrackedItems.
     */
    fun logDisplayedItem(deal: Deal) {
        displayedProducts.add(
            ViewTrackingUtil.generateProductViewItem(
                userSession,
                guestUserSession,
                deal.id.toString(),
                TrackingScreenName.VENDOR_DETAIL_PRODUCT_LIST,
                page = deal.page
            )
        )
    }

    /**
     * A click is posted straight away; failures are only logged.
     */
    fun trackClickedItem(deal: Deal) {
        disposables.add(
            bellavexApi.postTrackingView(
                ViewTrackingUtil.generateProductClickItem(
                    userSession,
                    guestUserSession,
                    deal.id.toString(),
                    TrackingScreenName.VENDOR_DETAIL_PRODUCT_LIST,
                    page = deal.page
                )
            )
                .subscribe({}, { t -> Timber.e(t) })
        )
    }

    fun sendUntrackedItems() {
        val untrackedItems = ViewTrackingUtil.extractUntrackedItems(
            displayedProducts,
            trackedProducts
        )

        if (!untrackedItems.isNullOrEmpty()) {
            disposables.add(
                bellavexApi.batchPostTrackingView(PayloadTrackingViewCollection(untrackedItems))
                    .subscribe(
                        { trackedProducts.addAll(untrackedItems) },
                        { t -> Timber.e(t) }
                    )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // shutdown lets queued page fetches finish but refuses new ones.
        fetchExecutor.shutdown()
    }
}
