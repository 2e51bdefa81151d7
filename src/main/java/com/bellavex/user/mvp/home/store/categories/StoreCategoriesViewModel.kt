/*
 * Backs a store category screen. loadContent fetches banners and then parent categories, and
 * merges them into one StoreCategories header state. applyFilter builds a paged deal list for the
 * chosen filter and status, and drives the content loading flag from its data source's network
 * state. Every header change goes through setLatestStoreCategories, so each update copies the
 * latest state and changes only a few fields. The other methods send view, click, impression and
 * conversion tracking, and use hash sets so banner views, ad impressions and batched product views
 * are not sent twice.
 */
package com.bellavex.user.mvp.home.store.categories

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
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.StoreDealDataSourceFactory
import com.bellavex.user.mvp.home.store.categories.model.StoreCategories
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreNetworkState
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.Executors

class StoreCategoriesViewModel(
  private val userSession: UserSession,
  private val guestUserSession: GuestUserSession,
  private val bellavexApi: BellavexApi,
  private val bellavexAnalytics: BellavexAnalytics,
) : ViewModel() {
  val defaultMainFilter = MainFilter(filterDealSort = FilterDealSort.default())
  val headerLiveData = MutableLiveData<StoreCategories>()
  /**
   * Each applyFilter call replaces this with a new LiveData. Observers attached to an earlier
   * instance keep the old list, so callers must read and observe it again after applying a filter.
   * Before the first applyFilter it is an empty MutableLiveData that never emits.
   */
  var dealsLiveData: LiveData<PagedList<Deal>> = MutableLiveData()

  /**
   * Product views queued by trackDisplayedProduct. As a set, payloads that are equal by the type's
   * equality are kept only once.
   */
  private val displayedProducts: HashSet<PayloadTrackingView> = hashSetOf()
  /**
   * Products already sent in a successful batch, used to filter displayedProducts on the next
   * batch.
   */
  private val trackedProducts: HashSet<PayloadTrackingView> = hashSetOf()
  /**
   * Ad ids whose impression request succeeded. An id is added only on success, so a failed request
   * is retried on the next call.
   */
  private val displayedAds: HashSet<String> = hashSetOf()
  /**
   * Banner ids whose view request succeeded, with the same retry-on-failure rule as displayedAds.
   */
  private val displayedBanner: HashSet<Long> = hashSetOf()

  private val disposables = CompositeDisposable()

  /**
   * Updates copy from this field rather than from headerLiveData, because postValue delivers
   * asynchronously and the LiveData may still hold an older value.
   */
  private var latestStoreCategories: StoreCategories = StoreCategories()
  private fun setLatestStoreCategories(value: StoreCategories) {
    latestStoreCategories = value
    headerLiveData.postValue(value)
  }

  /**
   * Requests pages of 20 deals, including the first load, and asks for the next page once the user
   * scrolls within 10 items of the loaded end. Without placeholders, the list grows only as pages
   * arrive.
   */
  private val pagedListConfig =
    PagedList.Config
      .Builder()
      .setEnablePlaceholders(false)
      .setPageSize(20)
      .setInitialLoadSizeHint(20)
      .setPrefetchDistance(10)
      .build()

  /**
   * Background threads for paging fetches, shared by every list that applyFilter builds.
   */
  private val fetchExecutor = Executors.newFixedThreadPool(5)

  /**
   * Removes the loading observer added by the last applyFilter, or null before the first one.
   */
  private var removeLoadingObserver: (() -> Unit)? = null

  /**
   * Categories are requested only after banners succeed, and nothing is published until both
   * arrive. If either call fails, the error path keeps the existing banners and categories and
   * only clears the header loading flag.
   */
  fun loadContent(dealType: String) {
    disposables.add(
      getBanners()
        .doOnSubscribe { headerLiveData.postValue(latestStoreCategories) }
        .map { banners ->
          banners.forEach {
            // Logs one event per banner, joining title and deal type with a semicolon. For
            // example, title "Sale" with dealType "promo" gives "Sale;promo".
            bellavexAnalytics.logEvent(
              AnalyticsEvent.firebaseLoadBanner(
                "${it.title};$dealType",
                "store_list",
                "banner;product_status",
              ),
            )
          }
          return@map latestStoreCategories.copy(
            banners = banners,
            showLoadingHeader = false,
          )
        }.flatMap { storeCategories ->
          getParentCategories()
            .map { parentCategories ->
              storeCategories.copy(
                parentCategories = parentCategories,
                showLoadingHeader = false,
              )
            }
        }.subscribe({
          // showLoadingContent is read again here because the applyFilter loading observer may
          // have changed it while the requests ran. Using the value copied earlier would overwrite
          // that newer flag.
          setLatestStoreCategories(
            it.copy(
              showLoadingHeader = false,
              showLoadingContent = latestStoreCategories.showLoadingContent,
            ),
          )
        }, {
          Timber.e(it)
          setLatestStoreCategories(latestStoreCategories.copy(showLoadingHeader = false))
        }),
    )
  }

  /**
   * Asks for "store_list" banners for the current user type and app version, then sorts them by
   * ascending orderPriority. For example, priorities 3, 1, 2 come out as 1, 2, 3.
   */
  private fun getBanners(): Single<List<HomeBanner>> {
    val apiVersion = GlobalConfig.getVersionCode()
    val userType = userSession.userType

    return bellavexApi
      .getBanners2(
        pageName = "store_list",
        userType = userType,
        appVersion = apiVersion,
      ).map { banners ->
        return@map banners.data
          .sortedBy { it.orderPriority }
          .map { banner ->
            HomeBanner(
              banner.id,
              banner.label,
              banner.imageUrl,
              banner.targetUrl,
              banner.orderPriority,
            )
          }
      }
  }

  /**
   * Flattens the response data, maps each entry to a StoreParentCategory with icon as imageUrl,
   * and collects the results into a list in response order. Empty data gives an empty list.
   */
  private fun getParentCategories() =
    bellavexApi
      .getAllParentCategories()
      .toObservable()
      .flatMapIterable { it.data }
      .map { StoreParentCategory(id = it.id, name = it.name, slug = it.slug, imageUrl = it.icon) }
      .toList()

  fun applyFilter(
    mainFilter: MainFilter,
    dealStatus: StoreDealStatus,
  ) {
    setLatestStoreCategories(latestStoreCategories.copy(mainFilter = mainFilter))
    val category =
      when (dealStatus) {
        StoreDealStatus.PROMOTED -> "deals_you_may_like"
        StoreDealStatus.ALL -> "products_you_may_like"
      }
    // The !! throws if the map has no entry for this screen name.
    val source =
      BellavexAnalytics.Screen.screenNameMap["StoreCategoriesFragment"]!!

    // The factory's liveData is what switchMap follows below, so the loading flag tracks whichever
    // data source the factory emitted most recently.
    val createDataSource =
      StoreDealDataSourceFactory(
        bellavexApi = bellavexApi,
        bellavexAnalytics = bellavexAnalytics,
        listKey = category,
        mainFilter = mainFilter,
        dealStatus = dealStatus,
        trackerScreenName = source,
      )
    dealsLiveData =
      LivePagedListBuilder(createDataSource, pagedListConfig).setFetchExecutor(fetchExecutor).build()

    // Show the content loading indicator while the current data source is fetching
    removeLoadingObserver?.invoke()
    val loading = Transformations.switchMap(createDataSource.liveData) { it.networkLiveData }
    val loadingObserver = Observer<StoreNetworkState> {
      // The flag is on only while the status is RUNNING; any other status turns it off.
      setLatestStoreCategories(latestStoreCategories.copy(showLoadingContent = it.status == StoreNetworkState.Status.RUNNING))
    }
    // observeForever has no lifecycle, so this observer stays active until the stored remover runs
    // in the next applyFilter or in onCleared.
    loading.observeForever(loadingObserver)
    removeLoadingObserver = { loading.removeObserver(loadingObserver) }
  }

  /**
   * Sends pending product views before clearing the sets, so they are not dropped, then replaces
   * the header state with a fresh default.
   */
  fun resetState() {
    batchSendUntrackedDisplayedProducts()
    trackedProducts.clear()
    displayedProducts.clear()
    displayedAds.clear()
    displayedBanner.clear()
    setLatestStoreCategories(StoreCategories())
  }

  /**
   * Sends a banner view at most once per banner id once a send succeeds. Failures are only logged.
   */
  fun trackDisplayedBanner(banner: HomeBanner) {
    if (!displayedBanner.contains(banner.id)) {
      disposables.add(
        bellavexApi
          .postTrackingView(
            ViewTrackingUtil.generateBannerViewItem(
              userSession = userSession,
              guestUserSession = guestUserSession,
              trackingScreenName = TrackingScreenName.STORE_LIST,
              banner = banner,
            ),
          ).subscribe({
            displayedBanner.add(banner.id)
          }, {
            Timber.e(it)
          }),
      )
    }
  }

  /**
   * Sends a click on every call, with no deduplication.
   */
  fun trackClickBanner(banner: HomeBanner) {
    disposables.add(
      bellavexApi
        .postTrackingView(
          ViewTrackingUtil.generateBannerClickItem(
            userSession = userSession,
            guestUserSession = guestUserSession,
            trackingScreenName = TrackingScreenName.STORE_LIST,
            banner = banner,
          ),
        ).subscribe({
        }, {
          Timber.e(it)
        }),
    )
  }

  /**
   * Only queues the view. Nothing is sent until batchSendUntrackedDisplayedProducts runs.
   */
  fun trackDisplayedProduct(
    itemId: String,
    page: Int?,
  ) {
    displayedProducts +=
      ViewTrackingUtil.generateProductViewItem(
        userSession = userSession,
        guestUserSession = guestUserSession,
        itemId = itemId,
        trackingScreenName = TrackingScreenName.STORE_LIST,
        page = page,
      )
  }

  /**
   * Sends the click immediately on every call; errors are only logged.
   */
  fun trackClickProduct(
    itemId: String,
    page: Int?,
  ) {
    disposables.add(
      bellavexApi
        .postTrackingView(
          ViewTrackingUtil.generateProductClickItem(
            userSession = userSession,
            guestUserSession = guestUserSession,
            itemId = itemId,
            trackingScreenName = TrackingScreenName.STORE_LIST,
            page = page,
          ),
        ).subscribe({
        }, {
          Timber.e(it)
        }),
    )
  }

  /**
   * Sends, in one request, the displayed products not yet tracked. On success they join
   * trackedProducts so later batches skip them. A null or empty result sends nothing.
   */
  fun batchSendUntrackedDisplayedProducts() {
    val displayedItems =
      ViewTrackingUtil.extractUntrackedItems(
        displayedItems = displayedProducts,
        trackedItems = trackedProducts,
      )

    if (!displayedItems.isNullOrEmpty()) {
      val collection = PayloadTrackingViewCollection(displayedItems)
      disposables.add(
        bellavexApi
          .batchPostTrackingView(collection)
          .subscribe({
            trackedProducts.addAll(displayedItems)
          }, {
            Timber.e(it)
          }),
      )
    }
  }

  /**
   * Uses the account uuid when a session exists, otherwise the guest uuid, and always sends the
   * guest uuid as well. Lower-casing with Locale.ROOT keeps the screen name the same whatever the
   * device locale.
   */
  fun trackDisplayedAds(
    adsId: String,
    page: Int?,
  ) {
    if (!displayedAds.contains(adsId)) {
      val payload =
        PayloadImpression(
          listOf(adsId),
          if (userSession.isExists()) userSession.account.data.uuid else guestUserSession.guestUuid,
          guestUserSession.guestUuid,
          ImpressionMetaProductViews(
            screen =
              TrackingScreenName.STORE_LIST
                .toString()
                .lowercase(Locale.ROOT),
            page = page,
          ),
        )

      disposables.add(
        bellavexApi.postAdsImpression(payload).subscribe({
          displayedAds.add(adsId)
        }, {
          Timber.e(it)
        }),
      )
    }
  }

  /**
   * Sends a conversion on every call, with no deduplication, using the same uuid choice as
   * trackDisplayedAds.
   */
  fun trackClickedAds(
    adsId: String,
    page: Int?,
  ) {
    val payload =
      PayloadConversion(
        adsId,
        if (userSession.isExists()) userSession.account.data.uuid else guestUserSession.guestUuid,
        guestUserSession.guestUuid,
        conversionMeta =
          ConversionMetaProduct(
            screen =
              TrackingScreenName.STORE_LIST
                .toString()
                .lowercase(Locale.ROOT),
            page = page,
          ),
      )
    disposables.add(
      bellavexApi.postAdsConversion(payload).subscribe({}, {
        Timber.e(it)
      }),
    )
  }

  /**
   * Removes the forever observer so it no longer updates this ViewModel's state. shutdown lets
   * queued fetches finish but rejects new ones.
   */
  override fun onCleared() {
    super.onCleared()
    removeLoadingObserver?.invoke()
    fetchExecutor.shutdown()
  }
}
