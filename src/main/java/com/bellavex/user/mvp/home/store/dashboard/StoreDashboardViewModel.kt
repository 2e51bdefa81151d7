/*
 * Backs the store dashboard screen by keeping one StoreDashboard state in latestHomeStore and
 * posting every change through homeStoreLiveData. loadHeader fills in banners and then feeds.
 * applyFilter stores a filter, builds a paged deal list from StoreDealDataSourceFactory and
 * mirrors that list's initial-load state into isLoadingContent. The track methods send banner,
 * product and ad views and clicks, and sets of already-sent keys keep repeated views from being
 * posted again. All Rx subscriptions go into one CompositeDisposable, and onCleared detaches the
 * loading observer and stops the fetch pool.
 */
package com.bellavex.user.mvp.home.store.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Attribution
import com.bellavex.android.api.model.Collection
import com.bellavex.android.api.model.DealMeta
import com.bellavex.android.api.model.DealPagination
import com.bellavex.android.api.model.Page
import com.bellavex.android.api.model.StoreFeedType
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.payload.ConversionMetaProduct
import com.bellavex.android.api.payload.ImpressionMetaProductViews
import com.bellavex.android.api.payload.PayloadConversion
import com.bellavex.android.api.payload.PayloadImpression
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.toSlugUseUnderscore
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.StoreDealDataSourceFactory
import com.bellavex.user.mvp.home.store.dashboard.model.StoreDashboard
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreFeedAttribution
import com.bellavex.user.mvp.home.store.model.StoreFeedData
import com.bellavex.user.mvp.home.store.model.StoreFeedDeal
import com.bellavex.user.mvp.home.store.model.StoreFeedFilter
import com.bellavex.user.mvp.home.store.model.StoreFeedFlashDeal
import com.bellavex.user.mvp.home.store.model.StoreFeedUnknown
import com.bellavex.user.mvp.home.store.model.StoreNetworkState
import com.bellavex.user.mvp.home.store.model.StoreFeedType as StoreFeedItemType
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.Executors

class StoreDashboardViewModel(
    private val bellavexApi: BellavexApi,
    private val bellavexAnalytics: BellavexAnalytics,
    private val userSession: UserSession,
    private val guestUserSession: GuestUserSession
) : ViewModel() {
    /**
     * MainFilter with filterDealSort set to FilterDealSort.default() and every other argument left
     * at its default.
     */
    val defaultMainFilter = MainFilter(filterDealSort = FilterDealSort.default())
    /**
     * Posted only once per loadHeader, in doOnSubscribe, so it holds the state as it was before
     * banners or feeds arrived.
     */
    val headerLiveData = MutableLiveData<StoreDashboard>()
    /**
     * Replaced by a new LiveData on each applyFilter call, so observers must re-read this property
     * after applyFilter; the old instance keeps its old list.
     */
    var dealLiveData: LiveData<PagedList<Deal>> = MutableLiveData()
    /**
     * Ids of banners whose view post succeeded; an id is added only on success, so a failed post
     * is retried the next time that banner is shown.
     */
    private val loggedBanner = HashSet<Long>()
    /**
     * Product view payloads gathered by trackDisplayedProduct; as a HashSet it stores an equal
     * payload once.
     */
    private val displayedItem = HashSet<PayloadTrackingView>()
    /**
     * Payloads already sent by a successful batch; it is passed with displayedItem to
     * extractUntrackedItems to pick what still needs sending.
     */
    private val trackedItem = HashSet<PayloadTrackingView>()
    /**
     * Keyed by ad id and the raw, unslugged section name, so the same ad in two sections is sent
     * twice; resetState does not clear this set.
     */
    private val displayedAds = HashSet<Pair<String, String?>>()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Every change goes through setLatestHomeStore. Each update copies this field, so it must hold
     * the newest state when the next copy is made.
     */
    private var latestHomeStore: StoreDashboard = StoreDashboard()
    /**
     * 20 items per page, an initial load hint of 1, and the next page fetched when 10 items
     * remain. With no placeholders, the list only grows as pages arrive.
     */
    private val pagedListConfig =
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .setInitialLoadSizeHint(1)
            .setPrefetchDistance(10)
            .build()

    /**
     * Runs the paging fetches on up to 5 threads; it is shut down in onCleared.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    /**
     * Removes the loading observer added by the last applyFilter, or null before the first one.
     */
    private var removeLoadingObserver: (() -> Unit)? = null

    /**
     * This initializer reads latestHomeStore, so that field must stay declared above it, or the
     * value posted here would be null.
     */
    val homeStoreLiveData = MutableLiveData<StoreDashboard>().also {
        it.postValue(latestHomeStore)
    }

    /**
     * The field is set at once while postValue delivers later on the main thread, so later copy()
     * calls build on the newest state even before observers see it.
     */
    private fun setLatestHomeStore(value: StoreDashboard) {
        latestHomeStore = value
        homeStoreLiveData.postValue(value)
    }

    /**
     * Clears product tracking, banner logging and the dashboard state; displayedAds and
     * dealLiveData are left as they are.
     */
    fun resetState() {
        trackedItem.clear()
        displayedItem.clear()

        setLatestHomeStore(StoreDashboard())
        loggedBanner.clear()
    }

    /**
     * Banners are loaded first and store feeds only after banners succeed. Each step copies
     * latestHomeStore as it is when that step finishes, so fields set elsewhere are kept. Any
     * error is logged and ends the header loading: feeds are skipped.
     */
    fun loadHeader() {
        disposables.add(
            getBanners()
                .doOnSubscribe {
                    // Runs before the banner request is made.
                    headerLiveData.postValue(latestHomeStore)
                }
                .doOnSuccess { homeBanners ->
                    setLatestHomeStore(latestHomeStore.copy(banners = homeBanners))
                }
                .flatMap {
                    // Feeds are requested only after banners succeed; the banner list itself is
                    // not used here.
                    getStoreFeeds()
                        .doOnSuccess { storeFeeds ->
                            setLatestHomeStore(latestHomeStore.copy(feeds = storeFeeds))
                        }
                }
                .map { latestHomeStore }
                .subscribe(
                    {
                        // Both the success and error paths clear isLoadingHeader, so the header
                        // never stays in a loading state after the chain ends.
                        setLatestHomeStore(latestHomeStore.copy(isLoadingHeader = false))
                    },
                    { error ->
                        Timber.e(error)
                        setLatestHomeStore(latestHomeStore.copy(isLoadingHeader = false))
                    }
                )
        )
    }

    /**
     * Does nothing when banners are null or pos is past the end: with 3 banners, pos 3 is ignored.
     * Two calls made before the first response arrives both post, because the id is recorded only
     * on success.
     */
    fun logDisplayedBannerAtPos(pos: Int) {
        val banners = latestHomeStore.banners
        if (banners != null && pos < banners.size) {
            val banner = banners[pos]
            if (!loggedBanner.contains(banner.id)) {
                disposables.add(
                    bellavexApi
                        .postTrackingView(
                            ViewTrackingUtil.generateBannerViewItem(
                                userSession = userSession,
                                guestUserSession = guestUserSession,
                                trackingScreenName = TrackingScreenName.STORE_OVERVIEW,
                                banner = banner
                            )
                        ).subscribe(
                            {
                                loggedBanner.add(banner.id)
                            },
                            { error -> Timber.e(error) }
                        )
                )
            }
        }
    }

    /**
     * Sorts by orderPriority in ascending order, so priorities 3, 1, 2 come out as 1, 2, 3, and
     * each entry is copied into a HomeBanner.
     */
    private fun getBanners(): Single<List<HomeBanner>> =
        bellavexApi.getBanners2(
            pageName = "store_overview",
            userType = userSession.userType,
            appVersion = GlobalConfig.getVersionCode()
        ).map {
            val res: MutableList<HomeBanner> = mutableListOf()
            it.data.sortedBy { banner -> banner.orderPriority }.forEach { banner ->
                res.add(
                    HomeBanner(
                        banner.id,
                        banner.label,
                        banner.imageUrl,
                        banner.targetUrl,
                        banner.orderPriority
                    )
                )
            }
            return@map res
        }

    /**
     * Flattens the response into single feeds, drops feeds with null data, maps each by type and
     * collects them back into one list in server order. Unknown types are kept as StoreFeedUnknown
     * placeholders, and an empty response gives an empty list.
     */
    private fun getStoreFeeds(): Single<List<StoreFeedData>> {
        return bellavexApi
            .getStoreFeeds()
            .toObservable()
            .flatMapIterable { it.data }
            .filter { it.data != null }
            .map { storeFeed ->
                return@map when (storeFeed.type) {
                    StoreFeedType.FLASH -> {
                        // Because generic arguments are erased, this cast checks only the raw Page
                        // class; an element of another type fails later inside Deal(it). Any throw
                        // fails the whole Single, so loadHeader keeps no feeds.
                        val data = storeFeed.data as Page<com.bellavex.android.api.model.Deal, DealPagination, DealMeta>
                        StoreFeedFlashDeal(
                            id = storeFeed.id,
                            label = storeFeed.label,
                            type = StoreFeedItemType.FLASH,
                            description = storeFeed.description,
                            endDate = data.pagination.endDate,
                            deals = data.data.map { Deal(it) }
                        )
                    }
                    StoreFeedType.PRODUCT -> {
                        val data = storeFeed.data as Page<com.bellavex.android.api.model.Deal, DealPagination, DealMeta>
                        StoreFeedDeal(
                            id = storeFeed.id,
                            label = storeFeed.label,
                            type = StoreFeedItemType.PRODUCT,
                            description = storeFeed.description,
                            deals = data.data.map { Deal(it) },
                            filter = storeFeed.filter?.let { StoreFeedFilter(it) }
                        )
                    }
                    StoreFeedType.ATTRIBUTION -> {
                        val data = storeFeed.data as Collection<Attribution>
                        StoreFeedAttribution(
                            id = storeFeed.id,
                            label = storeFeed.label,
                            type = StoreFeedItemType.ATTRIBUTION,
                            description = storeFeed.description,
                            attributions = data.data.map { StoreAttribution(it) }
                        )
                    }
                    else -> StoreFeedUnknown(id = storeFeed.id, type = StoreFeedItemType.UNKNOWN)
                }
            }
            .toList()
    }

    /**
     * Each call builds a fresh data source factory and paged list, so the list restarts from its
     * first page for the new filter.
     */
    fun applyFilter(
        mainFilter: MainFilter,
        shouldScrollToDealheader: Boolean = false
    ) {
        setLatestHomeStore(
            latestHomeStore.copy(
                mainFilter = mainFilter
            )
        )

        // The when covers both StoreDealStatus values; the slug becomes the factory's listKey.
        val slug = when (latestHomeStore.dealStatus) {
            StoreDealStatus.PROMOTED -> "deals_you_may_like"
            StoreDealStatus.ALL -> "products_you_may_like"
        }

        val factory = StoreDealDataSourceFactory(
            bellavexApi = bellavexApi,
            bellavexAnalytics = bellavexAnalytics,
            listKey = slug,
            mainFilter = mainFilter,
            dealStatus = latestHomeStore.dealStatus,
            trackerScreenName = BellavexAnalytics.Screen.screenNameMap["StoreDashboardFragment"]!!
        )

        dealLiveData = LivePagedListBuilder(factory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build()

        // Detaches the previous filter's observer first, so an older factory's loading state
        // cannot overwrite the one for this filter.
        removeLoadingObserver?.invoke()
        // switchMap follows initialLoadingLiveData of each value factory.liveData emits and drops
        // the previous one.
        val loading = Transformations.switchMap(factory.liveData) {
            it.initialLoadingLiveData
        }
        // Only LOADING sets isLoadingContent; LOADED and any other state clear it.
        // scrollToDealHeader is written again on every state change, so a later change can undo
        // resetScroll.
        val loadingObserver = Observer<StoreNetworkState> {
            setLatestHomeStore(
                if (it == StoreNetworkState.LOADED) {
                    latestHomeStore.copy(
                        isLoadingContent = false,
                        scrollToDealHeader = shouldScrollToDealheader
                    )
                } else if (it == StoreNetworkState.LOADING) {
                    latestHomeStore.copy(
                        isLoadingContent = true,
                        scrollToDealHeader = shouldScrollToDealheader
                    )
                } else {
                    latestHomeStore.copy(
                        isLoadingContent = false,
                        scrollToDealHeader = shouldScrollToDealheader
                    )
                }
            )
        }
        // observeForever is used because the ViewModel has no lifecycle owner; the observer is
        // removed on the next applyFilter or in onCleared.
        loading.observeForever(loadingObserver)
        removeLoadingObserver = { loading.removeObserver(loadingObserver) }
    }

    /**
     * Clears the scroll request after the UI has acted on it, so it does not scroll again when the
     * state is next posted.
     */
    fun resetScroll() = setLatestHomeStore(
        latestHomeStore.copy(
            scrollToDealHeader = false
        )
    )

    /**
     * Has no deduplication: every click posts.
     */
    fun trackClickedBanner(banner: HomeBanner) {
        disposables.add(
            bellavexApi
                .postTrackingView(
                    ViewTrackingUtil.generateBannerClickItem(
                        userSession = userSession,
                        guestUserSession = guestUserSession,
                        trackingScreenName = TrackingScreenName.STORE_OVERVIEW,
                        banner = banner
                    )
                )
                .subscribe({}, { error -> Timber.e(error) })
        )
    }

    /**
     * Only records the view locally; nothing is sent until batchSendUntrackedDisplayedProducts
     * runs.
     */
    fun trackDisplayedProduct(
        dealId: String,
        sectionName: String?,
        page: Int? = null
    ) {
        displayedItem.add(
            ViewTrackingUtil.generateProductViewItem(
                userSession,
                guestUserSession,
                dealId,
                TrackingScreenName.STORE_OVERVIEW,
                sectionName?.toSlugUseUnderscore(),
                page
            )
        )
    }

    /**
     * Items are marked tracked only after the batch succeeds; on failure they stay untracked and
     * go out with the next batch.
     */
    fun batchSendUntrackedDisplayedProducts() {
        val untrackedItems = ViewTrackingUtil.extractUntrackedItems(displayedItem, trackedItem)
        if (!untrackedItems.isNullOrEmpty()) {
            disposables.add(
                bellavexApi
                    .batchPostTrackingView(PayloadTrackingViewCollection(untrackedItems))
                    .subscribe(
                        {
                            trackedItem.addAll(untrackedItems)
                        },
                        { error -> Timber.e(error) }
                    )
            )
        }
    }

    /**
     * Has no deduplication: every click posts.
     */
    fun trackClickedProduct(dealId: String, sectionName: String?, page: Int? = null) {
        disposables.add(
            bellavexApi
                .postTrackingView(
                    ViewTrackingUtil.generateProductClickItem(
                        userSession = userSession,
                        guestUserSession = guestUserSession,
                        itemId = dealId,
                        trackingScreenName = TrackingScreenName.STORE_OVERVIEW,
                        sectionName = sectionName?.toSlugUseUnderscore(),
                        page = page
                    )
                )
                .subscribe({}, { error -> Timber.e(error) })
        )
    }

    /**
     * actorId is the account uuid when a session exists and the guest uuid otherwise, while
     * clientId is always the guest uuid. The screen name is lowercased using the default Locale.
     */
    fun trackDisplayedAds(adsId: String, sectionName: String?, page: Int? = null) {
        if (!displayedAds.contains(Pair(adsId, sectionName))) {
            disposables.add(
                bellavexApi
                    .postAdsImpression(
                        PayloadImpression(
                            trackingId = listOf(adsId),
                            actorId = if (userSession.isExists()) {
                                userSession.account.data.uuid
                            } else guestUserSession.guestUuid,
                            clientId = guestUserSession.guestUuid,
                            impressionMeta = ImpressionMetaProductViews(
                                screen = TrackingScreenName.STORE_OVERVIEW.toString()
                                    .toLowerCase(Locale.getDefault()),
                                sectionName = sectionName?.toSlugUseUnderscore(),
                                page = page
                            )
                        )
                    )
                    .subscribe(
                        {
                            // Recorded only on success, so a failed impression is sent again on
                            // the next display.
                            displayedAds.add(Pair(adsId, sectionName))
                        },
                        { error -> Timber.e(error) }
                    )
            )
        }
    }

    /**
     * Has no deduplication, and it uses the same actor and client rules as trackDisplayedAds.
     */
    fun trackClickedAds(
        adsId: String,
        sectionName: String?,
        page: Int?
    ) {
        disposables.add(
            bellavexApi
                .postAdsConversion(
                    PayloadConversion(
                        trackingId = adsId,
                        actorId = if (userSession.isExists()) {
                            userSession.account.data.uuid
                        } else guestUserSession.guestUuid,
                        clientId = guestUserSession.guestUuid,
                        conversionMeta = ConversionMetaProduct(
                            screen = TrackingScreenName.STORE_OVERVIEW.toString()
                                .toLowerCase(Locale.getDefault()),
                            sectionName = sectionName?.toSlugUseUnderscore(),
                            page = page
                        )
                    )
                )
                .subscribe({}, { error -> Timber.e(error) })
        )
    }

    /**
     * shutdown lets queued fetches finish but takes no new tasks; paging must not build on this
     * executor after this point.
     */
    override fun onCleared() {
        super.onCleared()
        removeLoadingObserver?.invoke()
        fetchExecutor.shutdown()
    }
}
