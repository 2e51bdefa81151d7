/*
 * Keeps the state of a store deal listing screen as one immutable StoreList snapshot, which is
 * only replaced through setLatestStoreList and posted to headerLiveData. loadHeaderContent fetches
 * parent categories and city lists and from them builds a default or predefined MainFilter.
 * applyFilterDeal and applyFilterFlashDeal then build a paged deal list from a data source factory
 * and copy its loading, empty and end-date states back into the snapshot. Banner and attribution
 * banner requests also write into the snapshot. Tracking methods post view, click and impression
 * events, using hash sets to avoid posting the same product, ad or banner twice. Observers added
 * by an apply stay until the next apply or onCleared, and onCleared also shuts down the paging
 * thread pool.
 */
package com.bellavex.user.mvp.home.store.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfoV2
import com.bellavex.android.api.payload.ConversionMetaProduct
import com.bellavex.android.api.payload.ImpressionMetaProductViews
import com.bellavex.android.api.payload.PayloadConversion
import com.bellavex.android.api.payload.PayloadImpression
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterFlexiReschedule
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterGuestRange
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterPriceRange
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.StoreDealDataSourceFactory
import com.bellavex.user.mvp.home.store.StoreFlashDealDataSourceFactory
import com.bellavex.user.mvp.home.store.list.model.StoreDealMeta
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.list.model.StoreList
import com.bellavex.user.mvp.home.store.list.model.StoreListType
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreNetworkState
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.Locale
import timber.log.Timber

/**
 * The two sessions supply the user and guest ids placed in every tracking and ad payload built
 * below; the API client serves both listing and tracking requests.
 */
class StoreListViewModel(
    private val userSession: UserSession,
    private val guestUserSession: GuestUserSession,
    private val bellavexApi: BellavexApi,
    private val bellavexAnalytics: BellavexAnalytics,
) : ViewModel() {

    /**
     * These three getters read latestStoreList on every access, so they always return the current
     * snapshot's values and never a copy taken earlier.
     */
    val mainFilter
        get() = latestStoreList.mainFilter

    val selectedParentCategory
        get() = latestStoreList.selectedParentCategory

    val selectedSubCategory
        get() = latestStoreList.selectedSubCategory

    /**
     * loadHeaderContent fills these. On the parent-category and default paths, a non-null
     * StoreListFilter argument sends the built filter to predefinedMainFilter and otherwise to
     * defaultMainFilter. The attribution path always writes defaultMainFilter.
     */
    var defaultMainFilter: MainFilter? = null
    var predefinedMainFilter: MainFilter? = null

    /**
     * Every snapshot is delivered with postValue, so observers may see only the last of several
     * quick updates. Its value can also lag behind latestStoreList for a moment, which matters
     * where the banner tracking methods read it.
     */
    val headerLiveData = MutableLiveData<StoreList>()

    /**
     * Starts false and is posted true only by a successful loadHeaderContent that received a
     * filter, on the parent-category path or the default path; the code here never sets it back to
     * false.
     */
    val predefinedFilterReady = MutableLiveData(false)


    /**
     * Until the first apply this is an empty MutableLiveData that never emits, so observers
     * attached earlier receive no pages.
     */
    var dealsLiveData: LiveData<PagedList<Deal>> = MutableLiveData()

    /**
     * Only applyFilterDeal reassigns this. After applyFilterFlashDeal it still points at the meta
     * of the last deal factory, or at the initial empty instance.
     */
    var metaLiveData: LiveData<StoreDealMeta> = MutableLiveData()

    /**
     * trackDisplayedProduct adds view items to displayedProducts, and successful batch posts copy
     * them into trackedProducts. Both sets are emptied after the batch sent at the end of each
     * apply.
     */
    private val displayedProducts: HashSet<PayloadTrackingView> = HashSet()
    private val trackedProducts: HashSet<PayloadTrackingView> = HashSet()

    /**
     * An ad id is stored only after its impression post succeeds, so a failed impression is posted
     * again the next time the ad is shown. This set is not cleared by an apply.
     */
    private val displayedAds: HashSet<String> = HashSet()

    /**
     * Banner ids are added only after the view post succeeds, which limits each banner to one
     * successful view event for the life of this model.
     */
    private val displayedBanner = HashSet<Long>()

    /**
     * Every request subscription made by this model is added here.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The single source of truth for the screen. Every change copies it with new fields and passes
     * the copy to setLatestStoreList, so no field is ever mutated in place.
     */
    private var latestStoreList: StoreList = StoreList()

    /**
     * Loads pages of 20, starting with 20 items, and requests the next page once the user is
     * within 10 items of the end. With placeholders disabled, the list size grows only as pages
     * arrive.
     */
    private val pagedListConfig: PagedList.Config =
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(10)
            .build()

    /**
     * Shared by every paged list built in the apply methods, so at most five page fetches run at
     * once; onCleared shuts it down.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    /**
     * Removes the state observers that the last applyFilterDeal or applyFilterFlashDeal added.
     */
    private val removeStateObservers = mutableListOf<() -> Unit>()

    /**
     * Observes until the next applyFilterDeal or applyFilterFlashDeal, or until the model is cleared.
     */
    private fun <T> LiveData<T>.observeUntilNextApply(onChanged: (T) -> Unit) {
        // The wrapper observer is kept so the exact same instance can be passed to removeObserver
        // later.
        val observer = Observer<T> { onChanged(it) }
        // observeForever has no lifecycle owner, so the switchMap chain stays active until it is
        // removed by hand. That is why the removal lambda is stored next.
        observeForever(observer)
        removeStateObservers.add { removeObserver(observer) }
    }

    /**
     * Only the assignment and the post happen under this model's lock. Callers build the new value
     * from latestStoreList before they call, so two threads that copy at the same moment each
     * start from the same snapshot.
     */
    @Synchronized
    private fun setLatestStoreList(value: StoreList) {
        latestStoreList = value
        // postValue is used because callers run on io threads as well as the main thread, for
        // example inside getAttributionCategories' map and in the getBanners callback.
        headerLiveData.postValue(value)
    }

    /**
     * loadHeaderContent reads listType to choose the attribution path, and applyFilterDeal reads
     * it to build the list key, so this has to be set before either of them.
     */
    fun setListType(listType: StoreListType) {
        val newList = latestStoreList.copy(listType = listType)
        setLatestStoreList(newList)
    }

    /**
     * dealStatus becomes the slug for the city queries in loadHeaderContent and picks the
     * deal_list or product_list key prefix in applyFilterDeal.
     */
    fun setDealParameters(dealStatus: StoreDealStatus) {
        val newList = latestStoreList.copy(dealStatus = dealStatus)
        setLatestStoreList(newList)
    }

    /**
     * newFilter.filterCategory must not be null, because the !! throws otherwise. The same
     * category list is wrapped in a new FilterCategory whose other two arguments are null, the L2
     * filter is dropped, and the result goes only to the callback; the snapshot is not changed.
     */
    fun selectAllL1(newFilter: MainFilter, callback: (MainFilter) -> (Unit)) {
        val categoryList = newFilter.filterCategory!!.categories
        callback(
            newFilter.copy(
                filterCategory = FilterCategory(
                    categories = categoryList, null, null
                ),
                filterCategoryL2 = null
            )
        )
    }

    /**
     * Only the selection is taken from selectedL1: its first selected L1 category. The returned
     * filter is a copy of the snapshot's mainFilter, not of selectedL1. For example, if L1 id 7 is
     * selected and parentCategoriesWithSubCategories holds id 7 with two subcategories,
     * filterCategoryL2 gets those two items plus the selected L1.
     */
    fun getCategoriesL2(selectedL1: MainFilter, callback: (MainFilter?) -> (Unit)) {
        val faceSelectedL1 = selectedL1.filterCategory?.categories?.firstOrNull { it.isSelected }
        val l2 = latestStoreList.parentCategoriesWithSubCategories?.let { parents ->
            parents.firstOrNull { faceSelectedL1 != null && it.id == faceSelectedL1.id }?.subCategories?.map {
                FilterItemCategory(it.id, it.name)
            }
        }
        // l2 is null when nothing is selected, when no parent id matches, or when the category
        // tree has not been loaded yet; in these cases mainFilter stays as it was.
        val newFilter = if (l2 == null) {
            latestStoreList.mainFilter
        } else {
            latestStoreList.mainFilter?.copy(
                filterCategoryL2 = FilterCategory(
                    categories = l2,
                    faceSelectedL1
                )
            )
        }
        setLatestStoreList(
            latestStoreList.copy(
                mainFilter = newFilter
            )
        )
        // The callback reads the stored filter after the update, so it can be null when the
        // snapshot has no mainFilter yet.
        callback(latestStoreList.mainFilter)
    }

    /**
     * Chooses one of three paths: a given parentCategory, listType ATTRIBUTION, or the general
     * listing. Each path fetches categories, optionally rebuilds the filter from city data when
     * resetFilter is true, and then merges the result into the snapshot. With resetFilter false,
     * the current filters are carried over instead.
     */
    fun loadHeaderContent(
        parentCategory: StoreParentCategory? = null,
        subCategory: StoreSubCategory? = null,
        resetFilter: Boolean = true,
        filter: StoreListFilter? = null,
    ) {
        // The response to the slug lookup supplies both the selected parent and the full parent
        // list, which replace those two fields of the snapshot.
        if (parentCategory != null) {
            disposables.add(
                bellavexApi.getSelectedParentCategory(parentCategory.slug)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Posts the current snapshot again, unchanged, when the request starts, so
                        // the header redraws with the current state.
                        headerLiveData.postValue(latestStoreList)
                    }
                    .map {
                        // This map runs on the main thread and copies the snapshot as it is at
                        // that moment. The subCategory argument replaces the selected sub category
                        // even when it is null.
                        latestStoreList.copy(
                            selectedParentCategory = StoreParentCategory(it.selectedParentCategory),
                            selectedSubCategory = subCategory,
                            parentCategories = it.parentCategories.map { category ->
                                StoreParentCategory(category)
                            }
                        )
                    }
                    .observeOn(Schedulers.io())
                    .flatMap { storeList ->
                        if (resetFilter) {
                            // The city list is limited to the current deal status and the parent
                            // category just loaded.
                            bellavexApi.getCitiesThatHasDeals(
                                latestStoreList.dealStatus.slug,
                                parentCategorySlug = storeList.selectedParentCategory?.slug
                            ).map { cityCollection ->
                                var city: FilterCity? = null
                                // An empty city response leaves filterCity null. Otherwise the
                                // all-cities entry comes first, then each city in response order.
                                // For example, ids 3 and 5 with filter.cityId 5 give [all, 3 not
                                // selected, 5 selected].
                                if (cityCollection.data.isNotEmpty()) {
                                    val cityLists = mutableListOf(FilterCity.allCities()).apply {
                                        addAll(
                                            cityCollection.data.map {
                                                FilterItemCity(
                                                    it.id,
                                                    it.name,
                                                    isSelected = filter?.cityId == it.id
                                                )
                                            }
                                        )
                                    }
                                    city = FilterCity(cityLists)
                                }
                                // Without a filter both bounds are null.
                                val range = FilterGuestRange(filter?.minPax, filter?.maxPax)

                                // Unlike the maximum below, the minimum price is converted to Int
                                // without a cap.
                                val minPrice = filter?.minPrice?.toInt()

                                // Caps the maximum price so it still fits into an Int
                                val pax = filter?.maxPrice?.let {
                                    // For example, a maxPrice of 2500000000 becomes 1000000000,
                                    // while 350000 becomes 350000.
                                    if (it > 1000000000){
                                        1000000000
                                    }else it.toInt()
                                }
                                val priceRange = FilterPriceRange(
                                   min = minPrice,
                                    max= pax)
                                val dealSort = FilterDealSort.default()
                                // true maps to 1 and false to 0; a null filter or a null isFlexi
                                // leaves flexiOnly null.
                                val flexiReschedule =
                                    FilterFlexiReschedule(flexiOnly = filter?.isFlexi.let {
                                        it?.let { bool ->
                                            if (bool) {
                                                1
                                            } else 0
                                        }
                                    })

                                // This path sets no category filter, and the sort is always the
                                // default one.
                                MainFilter(
                                    filterCity = city,
                                    filterGuestRange = range,
                                    filterPriceRange = priceRange,
                                    filterDealSort = dealSort,
                                    filterFlexiReschedule = flexiReschedule
                                )
                            }.doOnSuccess {
                                // The result goes to one of the two public filters here, before it
                                // is merged into the snapshot.
                                if (filter != null) {
                                    this.predefinedMainFilter = it
                                } else {
                                    this.defaultMainFilter = it
                                }
                            }.map {
                                // The freshly built filter becomes both the editable filter and
                                // the applied one.
                                storeList.copy(mainFilter = it, appliedMainFilter = it)
                            }
                        } else {
                            // Both the editable filter and the applied filter are taken from the
                            // snapshot as it is when this io-thread step runs.
                            Single.just(
                                storeList.copy(
                                    mainFilter = latestStoreList.mainFilter,
                                    appliedMainFilter = latestStoreList.appliedMainFilter
                                )
                            )
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // `it` was copied from latestStoreList when the first response arrived.
                        // Banners, flash deal end date, attribution banner, loading and empty
                        // state can change while the city request runs, so they are read again
                        // here; otherwise the older snapshot would overwrite those updates.
                        setLatestStoreList(
                            it.copy(
                                dealStatus = latestStoreList.dealStatus,
                                flashDealEndDate = latestStoreList.flashDealEndDate,
                                parentCategoriesWithSubCategories = latestStoreList.parentCategoriesWithSubCategories,
                                banners = latestStoreList.banners,
                                attributionBanner = latestStoreList.attributionBanner,
                                showLoadingHeader = false,
                                showLoadingContent = latestStoreList.showLoadingContent,
                                showEmptyState = latestStoreList.showEmptyState
                            )
                        )
                        // This is posted only after the merged snapshot is set, so observers that
                        // react to it can already read the predefined filter through mainFilter.
                        if (filter != null) {
                            this.predefinedFilterReady.postValue(true)
                        }
                    }, {
                        // The copy sets every other listed field to its own value, so only
                        // showLoadingHeader changes; the parent categories fetched before the
                        // failure are discarded.
                        Timber.e(it)
                        setLatestStoreList(
                            latestStoreList.copy(
                                flashDealEndDate = latestStoreList.flashDealEndDate,
                                banners = latestStoreList.banners,
                                attributionBanner = latestStoreList.attributionBanner,
                                showLoadingHeader = false
                            )
                        )
                    })
            )
        } else if (latestStoreList.listType == StoreListType.ATTRIBUTION) {
            // This path depends on latestStoreList.selectedAttribution, which applyFilterDeal
            // sets. Cities and categories are both looked up by that attribution's id.
            disposables.add(
                bellavexApi.getAllParentCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        headerLiveData.postValue(latestStoreList)
                    }
                    .map {
                        latestStoreList.copy(parentCategories = it.data.map { category ->
                            StoreParentCategory(
                                category
                            )
                        })
                    }
                    .observeOn(Schedulers.io())
                    .flatMap { storeList ->
                        if (resetFilter) {
                            val attribution = latestStoreList.selectedAttribution
                            // Unlike the parent-category path, no city is preselected and the
                            // filter argument is not read.
                            bellavexApi.getAttributionCities(
                                attribution?.id.toString()
                            ).map { cityCollection ->
                                var city: FilterCity? = null
                                if (cityCollection.data.isNotEmpty()) {
                                    val cityLists = mutableListOf(FilterCity.allCities()).apply {
                                        addAll(
                                            cityCollection.data.map {
                                                FilterItemCity(it.id, it.name)
                                            }
                                        )
                                    }
                                    city = FilterCity(cityLists)
                                }
                                MainFilter(
                                    filterCity = city,
                                    filterGuestRange = FilterGuestRange(),
                                    filterPriceRange = FilterPriceRange(),
                                    filterDealSort = FilterDealSort.default(),
                                    filterFlexiReschedule = FilterFlexiReschedule()
                                )
                            }.flatMap {
                                // Runs only after the city filter is built. Its map writes the
                                // category tree straight into the snapshot on an io thread, before
                                // the outer chain finishes.
                                bellavexApi.getAttributionCategories(
                                    latestStoreList.selectedAttribution?.id.toString()
                                ).map { collection ->
                                    val mainFilter = it
                                    setLatestStoreList(
                                        latestStoreList.copy(
                                            parentCategoriesWithSubCategories = collection.data.map {
                                                StoreParentCategory(it)
                                            }
                                        )
                                    )
                                    // The all-categories entry is placed at index 0. For example,
                                    // two returned categories give a three-item list: all, first,
                                    // second.
                                    val categoryLists =
                                        collection.data.map { FilterItemCategory(it.id, it.name) }
                                            .toMutableList()
                                    categoryLists.add(0, FilterCategory.allCategories())
                                    MainFilter(
                                        filterCategory = FilterCategory(categoryLists),
                                        filterCity = mainFilter.filterCity,
                                        filterGuestRange = FilterGuestRange(),
                                        filterPriceRange = FilterPriceRange(),
                                        filterDealSort = FilterDealSort.default(),
                                        filterFlexiReschedule = FilterFlexiReschedule()
                                    )
                                }
                            }.doOnSuccess {
                                // This path always writes defaultMainFilter, even when a filter
                                // argument was passed.
                                this.defaultMainFilter = it
                            }.map {
                                // Reads latestStoreList, which the map above has just updated, to
                                // pick up the new category tree.
                                storeList.copy(
                                    mainFilter = it,
                                    appliedMainFilter = it,
                                    parentCategoriesWithSubCategories = latestStoreList.parentCategoriesWithSubCategories
                                )
                            }
                        } else {
                            // Here appliedMainFilter is set from the current mainFilter, not from
                            // the current appliedMainFilter as on the parent-category path.
                            Single.just(
                                storeList.copy(
                                    mainFilter = latestStoreList.mainFilter,
                                    appliedMainFilter = latestStoreList.mainFilter
                                )
                            )
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The category tree is taken from the result rather than re-read from the
                        // snapshot; the other listed fields are re-read so updates made during the
                        // requests are kept.
                        setLatestStoreList(
                            it.copy(
                                parentCategoriesWithSubCategories = it.parentCategoriesWithSubCategories,
                                dealStatus = latestStoreList.dealStatus,
                                flashDealEndDate = latestStoreList.flashDealEndDate,
                                banners = latestStoreList.banners,
                                attributionBanner = latestStoreList.attributionBanner,
                                showLoadingHeader = false,
                                showLoadingContent = latestStoreList.showLoadingContent,
                                showEmptyState = latestStoreList.showEmptyState
                            )
                        )
                    }, {
                        // Only showLoadingHeader changes here; any category tree written by the
                        // inner map stays in the snapshot.
                        Timber.e(it)
                        setLatestStoreList(
                            latestStoreList.copy(
                                flashDealEndDate = latestStoreList.flashDealEndDate,
                                banners = latestStoreList.banners,
                                attributionBanner = latestStoreList.attributionBanner,
                                showLoadingHeader = false
                            )
                        )
                    })
            )
        } else {
            // The general path: all parent categories, with cities filtered only by deal status.
            disposables.add(
                bellavexApi.getAllParentCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        headerLiveData.postValue(latestStoreList)
                    }
                    .map {
                        latestStoreList.copy(parentCategories = it.data.map { category ->
                            StoreParentCategory(
                                category
                            )
                        })
                    }
                    .observeOn(Schedulers.io())
                    .flatMap { storeList ->
                        if (resetFilter) {
                            // No parent category slug is passed, so the cities cover every
                            // category for this deal status.
                            bellavexApi.getCitiesThatHasDeals(latestStoreList.dealStatus.slug)
                                .map { cityCollection ->
                                    var city: FilterCity? = null
                                    // The filter argument's city, guest and price values are not
                                    // used on this path. Only whether the filter is null matters,
                                    // because it decides which public filter receives the result.
                                    if (cityCollection.data.isNotEmpty()) {
                                        val cityLists = mutableListOf(FilterCity.allCities()).apply {
                                            addAll(
                                                cityCollection.data.map {
                                                    FilterItemCity(it.id, it.name)
                                                }
                                            )
                                        }
                                        city = FilterCity(cityLists)
                                    }
                                    MainFilter(
                                        filterCity = city,
                                        filterGuestRange = FilterGuestRange(),
                                        filterPriceRange = FilterPriceRange(),
                                        filterDealSort = FilterDealSort.default(),
                                        filterFlexiReschedule = FilterFlexiReschedule()
                                    )
                                }.doOnSuccess {
                                    // As on the parent category's path, a caller-supplied filter
                                    // waits on predefinedMainFilter.
                                    if (filter != null) {
                                        this.predefinedMainFilter = it
                                    } else {
                                        this.defaultMainFilter = it
                                    }
                                }.map {
                                    storeList.copy(mainFilter = it, appliedMainFilter = it)
                                }
                        } else {
                            // Only mainFilter is set explicitly. appliedMainFilter keeps the value
                            // copied into storeList from the snapshot in the earlier map.
                            Single.just(storeList.copy(mainFilter = latestStoreList.mainFilter))
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Fields that other requests may have changed while this one ran are
                        // re-read from the snapshot, the same merge as on the parent-category
                        // path.
                        setLatestStoreList(
                            it.copy(
                                dealStatus = latestStoreList.dealStatus,
                                flashDealEndDate = latestStoreList.flashDealEndDate,
                                parentCategoriesWithSubCategories = latestStoreList.parentCategoriesWithSubCategories,
                                banners = latestStoreList.banners,
                                attributionBanner = latestStoreList.attributionBanner,
                                showLoadingHeader = false,
                                showLoadingContent = latestStoreList.showLoadingContent,
                                showEmptyState = latestStoreList.showEmptyState
                            )
                        )
                        if (filter != null) {
                            this.predefinedFilterReady.postValue(true)
                        }
                    }, {
                        // As on the other paths, the failure only clears the header loading flag.
                        Timber.e(it)
                        setLatestStoreList(
                            latestStoreList.copy(
                                flashDealEndDate = latestStoreList.flashDealEndDate,
                                banners = latestStoreList.banners,
                                attributionBanner = latestStoreList.attributionBanner,
                                showLoadingHeader = false
                            )
                        )
                    })
            )
        }
    }

    /**
     * With usePreviousValueIfEmpty false, every null argument clears its field. With it true, null
     * arguments keep the snapshot's value. For example, passing only parentCategory with the flag
     * true keeps the current filter, sub category and attribution.
     */
    fun applyFilterDeal(
        mainFilter: MainFilter? = null,
        parentCategory: StoreParentCategory? = null,
        subCategory: StoreSubCategory? = null,
        attribution: StoreAttribution? = null,
        usePreviousValueIfEmpty: Boolean = false,
    ) {
        val newMainFilter =
            if (usePreviousValueIfEmpty && mainFilter == null) latestStoreList.mainFilter else mainFilter
        val newParentCategory =
            if (usePreviousValueIfEmpty && parentCategory == null) latestStoreList.selectedParentCategory else parentCategory
        val newSubCategory =
            if (usePreviousValueIfEmpty && subCategory == null) latestStoreList.selectedSubCategory else subCategory
        val newAttribution =
            if (usePreviousValueIfEmpty && attribution == null) latestStoreList.selectedAttribution else attribution
        // dealStatus is read before the update and written back unchanged, and it is the same
        // value given to the factory.
        val dealStatus = latestStoreList.dealStatus
        setLatestStoreList(
            latestStoreList.copy(
                mainFilter = newMainFilter,
                appliedMainFilter = newMainFilter,
                selectedParentCategory = newParentCategory,
                selectedSubCategory = newSubCategory,
                selectedAttribution = newAttribution,
                dealStatus = dealStatus
            )
        )

        // The key is built from the state just set. For example, DEAL with PROMOTED and parent
        // slug "abc" gives "deal_list_abc", and a null parent gives "deal_list_null" through
        // string interpolation.
        val listKey = when (latestStoreList.listType) {
            StoreListType.DEAL -> {
                when (latestStoreList.dealStatus) {
                    StoreDealStatus.PROMOTED -> "deal_list_${newParentCategory?.slug}"
                    StoreDealStatus.ALL -> "product_list_${newParentCategory?.slug}"
                }
            }
            StoreListType.FLASH_DEAL -> {
                "flash_list"
            }
            StoreListType.ATTRIBUTION -> {
                "attribution_list_${newAttribution?.slug}"
            }
        }

        // Without a filter, the factory gets one holding only the default sort. The screen-name
        // lookup uses !!, so a missing key throws.
        val dataSourceFactory = StoreDealDataSourceFactory(
            bellavexApi = bellavexApi,
            bellavexAnalytics = bellavexAnalytics,
            listKey = listKey,
            mainFilter = newMainFilter ?: MainFilter(
                filterDealSort = FilterDealSort.default()
            ),
            selectedParentCategory = newParentCategory,
            selectedSubCategory = newSubCategory,
            selectedAttribution = newAttribution,
            dealStatus = dealStatus,
            trackerScreenName = BellavexAnalytics.Screen.screenNameMap["StoreListFragment"]!!
        )
        // Every apply replaces dealsLiveData and metaLiveData with new instances, so observers of
        // the previous instances see no further pages; callers have to read these properties again
        // afterwards. Each call also reuses the same pool of five fetch threads.
        dealsLiveData = LivePagedListBuilder(
            dataSourceFactory,
            pagedListConfig
        ).setFetchExecutor(fetchExecutor).build()

        // The previous apply's observers are removed first, so an older factory can no longer
        // overwrite the loading or empty flags in the snapshot.
        removeStateObservers.forEach { it() }
        removeStateObservers.clear()
        // switchMap moves to the networkLiveData of each new value emitted by the factory's
        // liveData.
        Transformations.switchMap(dataSourceFactory.liveData) {
            it.networkLiveData
        }.observeUntilNextApply {
            // showLoadingContent is true only while the status is RUNNING; any other status clears
            // it.
            setLatestStoreList(
                latestStoreList.copy(
                    showLoadingContent = it.status == StoreNetworkState.Status.RUNNING
                )
            )
        }

        // The empty-state flag from the current data source is copied into the snapshot as it is.
        Transformations.switchMap(dataSourceFactory.liveData) { it.emptyStateLiveData }.observeUntilNextApply {
            setLatestStoreList(latestStoreList.copy(showEmptyState = it))
        }

        // The meta stream is built but not observed here; it stays inactive until the screen
        // observes metaLiveData.
        metaLiveData = Transformations.switchMap(dataSourceFactory.liveData) {
            it.metaLiveData
        }
        // Views of the previous list are flushed before the sets are cleared, so the new list can
        // record views of the same products again.
        this.batchSendUntrackedDisplayedProducts()
        this.displayedProducts.clear()
        this.trackedProducts.clear()
    }

    /**
     * Only mainFilter is updated. The categories, attribution and appliedMainFilter in the
     * snapshot stay as they are, and no list key or screen name is passed to this factory.
     */
    fun applyFilterFlashDeal(
        mainFilter: MainFilter? = null,
        usePreviousValueIfEmpty: Boolean = false
    ) {
        val newMainFilter =
            if (usePreviousValueIfEmpty && mainFilter == null) latestStoreList.mainFilter else mainFilter
        setLatestStoreList(latestStoreList.copy(mainFilter = newMainFilter))

        val dataSourceFactory = StoreFlashDealDataSourceFactory(
            bellavexApi = bellavexApi,
            bellavexAnalytics = bellavexAnalytics,
            mainFilter = newMainFilter ?: MainFilter(
                filterDealSort = FilterDealSort.default()
            )
        )
        // Uses the same page config and the same five-thread pool as the deal list.
        dealsLiveData = LivePagedListBuilder(
            dataSourceFactory,
            pagedListConfig
        ).setFetchExecutor(fetchExecutor).build()

        // As in applyFilterDeal, observers from the previous apply are removed before the new ones
        // are added.
        removeStateObservers.forEach { it() }
        removeStateObservers.clear()
        Transformations.switchMap(dataSourceFactory.liveData) {
            it.networkLiveData
        }.observeUntilNextApply {
            setLatestStoreList(
                latestStoreList.copy(
                    showLoadingContent = it.status == StoreNetworkState.Status.RUNNING
                )
            )
        }

        // Only flash deals report an end date, which is copied into the snapshot each time it
        // changes.
        Transformations.switchMap(dataSourceFactory.liveData) { it.endDateLiveData }.observeUntilNextApply {
            setLatestStoreList(latestStoreList.copy(flashDealEndDate = it))
        }

        Transformations.switchMap(dataSourceFactory.liveData) { it.emptyStateLiveData }.observeUntilNextApply {
            setLatestStoreList(latestStoreList.copy(showEmptyState = it))
        }
        // As in applyFilterDeal, views of the previous list are flushed before both sets are
        // cleared.
        this.batchSendUntrackedDisplayedProducts()
        this.displayedProducts.clear()
        this.trackedProducts.clear()
    }

    /**
     * An event is logged only when flexiOnly equals 1; a value of 0 or null logs nothing.
     */
    fun logFlexiRescheduleAnalytics(mainFilter: MainFilter) {
        if (mainFilter.filterFlexiReschedule != null && mainFilter.filterFlexiReschedule?.flexiOnly == 1) {
            bellavexAnalytics.logEvent(
                AnalyticsEvent.firebaseToggleFlexiRescheduleFilter(
                    "store",
                    "store_listing"
                )
            )
        }
    }

    /**
     * Only the mobile image and its ratios are used. The name argument fills in for a null
     * campaign name, and a failure is logged at debug level without changing the snapshot.
     */
    fun getAttributionBanner(url: String, name: String?) {
        disposables.add(
            bellavexApi.getAttributionBanner(url).subscribe({
                val attributionBanner = HomeInfoV2(
                    targetUrl = it.targetUrl,
                    campaignName = it.campaignName ?: name,
                    backgroundUrl = it.banner?.mobile?.url,
                    backgroundWidthRatio = it.banner?.mobile?.ratioWidth,
                    backgroundHeightRatio = it.banner?.mobile?.ratioHeight
                )
                setLatestStoreList(
                    latestStoreList.copy(attributionBanner = attributionBanner)
                )
            }, {
                Timber.d(it)
            })
        )
    }

    /**
     * Banners are sorted in ascending orderPriority, so priorities 3, 1, 2 become 1, 2, 3. On
     * failure the snapshot keeps its current banners.
     */
    fun getBanners(pageName: String) {
        disposables.add(
            bellavexApi.getBanners2(
                pageName,
                userType = userSession.getUserType(),
                appVersion = GlobalConfig.getVersionCode()
            ).map { collection ->
                collection.data.sortedBy {
                    it.orderPriority
                }.map {
                    HomeBanner(
                        it.id,
                        it.label,
                        it.imageUrl,
                        it.targetUrl,
                        it.orderPriority
                    )
                }
            }.subscribe({
                setLatestStoreList(latestStoreList.copy(banners = it))
            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Each click is posted at once with no check for duplicates; the success callback is empty and
     * errors are only logged.
     */
    fun trackClickedProduct(
        itemId: String,
        page: Int?,
        trackingScreenName: TrackingScreenName
    ) {
        disposables.add(
            bellavexApi.postTrackingView(
                ViewTrackingUtil.generateProductClickItem(
                    userSession,
                    guestUserSession,
                    itemId,
                    trackingScreenName,
                    page = page
                )
            ).subscribe({

            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Nothing is sent here. The item waits in displayedProducts until
     * batchSendUntrackedDisplayedProducts runs, which each apply method does.
     */
    fun trackDisplayedProduct(
        itemId: String,
        page: Int?,
        trackingScreenName: TrackingScreenName
    ) {
        this.displayedProducts.add(
            ViewTrackingUtil.generateProductViewItem(
                userSession,
                guestUserSession,
                itemId,
                trackingScreenName,
                page = page
            )
        )
    }

    /**
     * The items returned by extractUntrackedItems from the two sets are posted in one batch and
     * join trackedProducts only after the post succeeds. A null or empty result sends nothing.
     */
    fun batchSendUntrackedDisplayedProducts() {
        val untrackedItems =
            ViewTrackingUtil.extractUntrackedItems(this.displayedProducts, this.trackedProducts)
        if (!untrackedItems.isNullOrEmpty()) {
            disposables.add(
                bellavexApi.batchPostTrackingView(
                    PayloadTrackingViewCollection(
                        untrackedItems
                    )
                ).subscribe({
                    this.trackedProducts.addAll(untrackedItems)
                }, {
                    Timber.e(it)
                })
            )
        }
    }

    /**
     * Because the id is stored only when the post succeeds, two calls made before the first
     * response returns both post an impression.
     */
    fun trackDisplayedAds(
        adsId: String, page: Int?,
        trackingScreenName: TrackingScreenName
    ) {
        if (!this.displayedAds.contains(adsId)) {
            val products = listOf(adsId)
            // Without a logged-in session, the guest uuid goes into both the user field and the
            // guest field.
            val loggedInUserUuid = if (userSession.isExists()) {
                userSession.account.data.uuid
            } else guestUserSession.guestUuid
            val guestUuid = guestUserSession.guestUuid
            val meta =
                ImpressionMetaProductViews(
                    screen = trackingScreenName.toString().lowercase(Locale.ROOT),
                    page = page
                )
            val payload = PayloadImpression(products, loggedInUserUuid, guestUuid, meta)

            disposables.add(
                bellavexApi.postAdsImpression(payload)
                    .subscribe({
                        this.displayedAds.add(adsId)
                    }, {
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * Unlike impressions, clicks are not checked for duplicates, so every call posts a conversion.
     */
    fun trackClickedAds(
        adsId: String, page: Int?,
        trackingScreenName: TrackingScreenName
    ) {
        val loggedInUserUuid = if (userSession.isExists()) {
            userSession.account.data.uuid
        } else guestUserSession.guestUuid
        val guestUuid = guestUserSession.guestUuid
        val meta =
            ConversionMetaProduct(
                screen = trackingScreenName.toString().lowercase(Locale.ROOT),
                page = page
            )
        val payload = PayloadConversion(adsId, loggedInUserUuid, guestUuid, meta)

        disposables.add(
            bellavexApi.postAdsConversion(payload)
                .subscribe({

                }, {
                    Timber.e(it)
                })
        )
    }

    fun trackClickedBanner(
        banner: HomeBanner
    ) {
        // This reads the posted headerLiveData value, not latestStoreList. A null value falls
        // through to else and gives STORE_LIST.
        val screenName = when (headerLiveData.value?.listType) {
            StoreListType.DEAL -> {
                if (headerLiveData.value?.selectedParentCategory == null) {
                    TrackingScreenName.STORE_LIST
                } else {
                    TrackingScreenName.STORE_LIST_CATEGORY
                }
            }
            StoreListType.FLASH_DEAL -> {
                TrackingScreenName.STORE_LIST_FLASH_DEALS
            }
            StoreListType.ATTRIBUTION -> {
                TrackingScreenName.STORE_LIST_ATTRIBUTION
            }
            else -> {
                TrackingScreenName.STORE_LIST
            }
        }
        disposables.add(
            bellavexApi.postTrackingView(
                ViewTrackingUtil.generateBannerClickItem(
                    userSession,
                    guestUserSession,
                    screenName,
                    banner
                )
            ).subscribe({

            }, {
                Timber.e(it)
            })
        )
    }

    fun trackDisplayedBanner(
        page: Int
    ) {
        // The screen name is chosen by the same rules as in trackClickedBanner.
        val screenName = when (headerLiveData.value?.listType) {
            StoreListType.DEAL -> {
                if (headerLiveData.value?.selectedParentCategory == null) {
                    TrackingScreenName.STORE_LIST
                } else {
                    TrackingScreenName.STORE_LIST_CATEGORY
                }
            }
            StoreListType.FLASH_DEAL -> {
                TrackingScreenName.STORE_LIST_FLASH_DEALS
            }
            StoreListType.ATTRIBUTION -> {
                TrackingScreenName.STORE_LIST_ATTRIBUTION
            }
            else -> {
                TrackingScreenName.STORE_LIST
            }
        }
        // page must be a valid index into banners, because List.get throws when it is out of
        // range; a null value or null banners list skips tracking.
        val banner = headerLiveData.value?.banners?.get(page)
        // The id is recorded only after a successful post, so a failed view is tried again on the
        // next display.
        if (banner != null && !this.displayedBanner.contains(banner.id)) {
            disposables.add(
                bellavexApi.postTrackingView(
                    ViewTrackingUtil.generateBannerViewItem(
                        userSession,
                        guestUserSession,
                        screenName,
                        banner
                    )
                ).subscribe({
                    displayedBanner.add(banner.id)
                }, {
                    Timber.e(it)
                })
            )
        }
    }

    /**
     * Removes the forever observers added by the last apply, then shuts down the pool: tasks
     * already queued still run, and no new ones are accepted.
     */
    override fun onCleared() {
        super.onCleared()
        removeStateObservers.forEach { it() }
        fetchExecutor.shutdown()
    }
}
