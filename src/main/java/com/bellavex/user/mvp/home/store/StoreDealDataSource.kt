/*
 * Pages through deals from the API for a store list, using Jetpack Paging's PageKeyedDataSource
 * with integer page keys that start at 1 and 20 deals per request. loadInitial and loadAfter build
 * the same request from the optional filter, categories, attribution and status. They post
 * loading, error, empty and meta states to LiveData for observers, then hand the deals to the
 * paging callback. Every request is kept in one CompositeDisposable, which is cleared when the
 * source is invalidated. After each successful load, logEngagement sends an analytics event chosen
 * by the caller's screen name and the list name; loadBefore does nothing, so the list only grows
 * forward.
 */
package com.bellavex.user.mvp.home.store

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.DealMeta
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreDealMeta
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreNetworkState
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/**
 * Every filter input is optional and is read again on each load. callerClass is compared against
 * values of BellavexAnalytics.Screen.screenNameMap, not against class names. listName selects the
 * kind of analytics event for the store list screen.
 */
class StoreDealDataSource constructor(
    private val bellavexApi: BellavexApi,
    private val bellavexAnalytics: BellavexAnalytics,
    private val listName: String,
    private val mainFilter: MainFilter? = null,
    private val parentCategory: StoreParentCategory? = null,
    private val subCategory: StoreSubCategory? = null,
    private val attribution: StoreAttribution? = null,
    private val dealStatus: StoreDealStatus? = null,
    private val callerClass: String? = null
) : PageKeyedDataSource<Int, Deal>() {

    /**
     * Holds each in-flight getDeals subscription so that invalidation can dispose them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registered at construction, so any invalidate disposes pending requests and their
        // success or error lambdas no longer post to LiveData or call the paging callback.
        addInvalidatedCallback { disposables.clear() }
    }

    /**
     * Only loadInitial updates this, so it reflects the first page alone; networkLiveData below
     * follows every page.
     */
    val initialLoadingLiveData = MutableLiveData<StoreNetworkState>()
    val networkLiveData = MutableLiveData<StoreNetworkState>()
    /**
     * Set only from the first page's response; later pages never change it.
     */
    val emptyStateLiveData = MutableLiveData<Boolean>()
    /**
     * Posted only when the first response carries meta; otherwise it keeps its previous value, if
     * any.
     */
    val metaLiveData = MutableLiveData<StoreDealMeta>()

    companion object {
        // Key of the first request; loadInitial tags its deals with 1 and offers 2 as the next
        // key.
        const val initialPage = 1
        // Sent as the limit of every request, from both loadInitial and loadAfter.
        const val pageSize = 20
        const val prefetchDistance = 10
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Deal>
    ) {
        // postValue, unlike setValue, may be called from any thread, and the same LiveData are
        // also posted to from the subscribe lambdas.
        initialLoadingLiveData.postValue(StoreNetworkState.LOADING)
        networkLiveData.postValue(StoreNetworkState.LOADING)

        /**
         * With an attribution the categories are the ids selected in the filter,
         * otherwise they are the slugs of the given categories
         * */
        val categoryL1Id = if (attribution != null) {
            // Any null link in this chain yields a null id, so no first-level category is sent.
            mainFilter
                ?.filterCategory
                ?.selectedL1Category
                ?.id
                ?.toString()
        } else {
            // A category with id -1 gives null rather than its slug; id 5 with slug "wedding"
            // gives "wedding".
            parentCategory
                ?.takeIf { it.id != -1L }
                ?.slug
        }

        val categoryL2Id = if (attribution != null) {
            mainFilter
                ?.filterCategoryL2
                ?.selectedL2Category
                ?.id
                ?.toString()
        } else {
            subCategory
                ?.takeIf { it.id != -1L }
                ?.slug
        }

        // cityId skips a selected city whose id is -1, but cityName does not. Selecting that city
        // sends no cityId to the API while its name still reaches the analytics event.
        val cityId = mainFilter?.filterCity?.cities?.firstOrNull { it.isSelected && it.id != -1L }?.id
        val cityName = mainFilter?.filterCity?.cities?.firstOrNull { it.isSelected }?.name

        // The first selected sort wins; with none selected, paramSort is null.
        val selectedSort = mainFilter?.filterDealSort?.sorts?.firstOrNull { it.isSelected }
        val includePrepaidValue = mainFilter?.filterFlexiReschedule?.flexiOnly
        val paramSort = selectedSort?.slug
        val attributionSlug = attribution?.slug
        val minCapacity = mainFilter?.filterGuestRange?.min
        val maxCapacity = mainFilter?.filterGuestRange?.max
        // Prices are converted with toLong before being sent; the guest counts are passed as they
        // are.
        val minPrice = mainFilter?.filterPriceRange?.min?.toLong()
        val maxPrice = mainFilter?.filterPriceRange?.max?.toLong()
        // Added to disposables so that invalidating the source disposes this request.
        disposables.add(
            bellavexApi.getDeals(
                page = initialPage,
                limit = pageSize,
                status = dealStatus?.slug,
                parentCategorySlug = categoryL1Id,
                subCategorySlug = categoryL2Id,
                attributionSlug = attributionSlug,
                cityId = cityId,
                minPrice = minPrice,
                maxPrice = maxPrice,
                minPax = minCapacity,
                maxPax = maxCapacity,
                sort = paramSort,
                isFlexi = includePrepaidValue
            ).subscribe({ page ->
                initialLoadingLiveData.postValue(StoreNetworkState.LOADED)
                networkLiveData.postValue(StoreNetworkState.LOADED)
                // Empty when either the returned list is empty or the pagination reports zero
                // total items.
                emptyStateLiveData.postValue(page.data.isEmpty() || page.pagination.totalData == 0)
                // Meta is posted only when present and is cast to DealMeta before it is wrapped.
                if (page.meta != null && page.meta != null) {
                    metaLiveData.postValue(StoreDealMeta(page.meta as DealMeta))
                }
                // With totalPage 3 the next key is 2. With 1 or 0 it is null, which tells the
                // paging library there is no later page, so loadAfter is not called.
                val nextPage = if (page.pagination.totalPage > 1) {
                    initialPage + 1
                } else {
                    null
                }
                // Each deal is wrapped with the page number it came from, here 1.
                val items = page.data.map { Deal(it, initialPage) }
                logEngagement(
                    initialPage,
                    callerClass,
                    dealStatus?.slug,
                    categoryL1Id,
                    categoryL2Id,
                    cityName
                )
                // The previous key is null, so there is no earlier page for loadBefore to load.
                callback.onResult(items, null, nextPage)
            }, { throwable ->
                Timber.e(throwable)
                // On failure both LiveData get the error message and the callback is never called,
                // so the list receives no first page from this source.
                initialLoadingLiveData.postValue(
                    StoreNetworkState.failed(throwable.localizedMessage)
                )
                networkLiveData.postValue(
                    StoreNetworkState.failed(throwable.localizedMessage)
                )
            })
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Deal>
    ) {
        // Later pages touch only networkLiveData; initialLoadingLiveData stays at its value from
        // the first load.
        networkLiveData.postValue(StoreNetworkState.LOADING)

        /**
         * With an attribution the categories are the ids selected in the filter,
         * otherwise they are the slugs of the given categories
         * */
        val categoryL1Id = if (attribution != null) {
            mainFilter
                ?.filterCategory
                ?.selectedL1Category
                ?.id
                ?.toString()
        } else {
            parentCategory
                ?.takeIf { it.id != -1L }
                ?.slug
        }

        val categoryL2Id = if (attribution != null) {
            mainFilter
                ?.filterCategoryL2
                ?.selectedL2Category
                ?.id
                ?.toString()
        } else {
            subCategory
                ?.takeIf { it.id != -1L }
                ?.slug
        }

        // Filter values are read again on every page, so each request uses whatever the filter
        // holds at that moment.
        val cityId = mainFilter?.filterCity?.cities?.firstOrNull { it.isSelected && it.id != -1L }?.id
        val cityName = mainFilter?.filterCity?.cities?.firstOrNull { it.isSelected }?.name

        val selectedSort = mainFilter?.filterDealSort?.sorts?.firstOrNull { it.isSelected }
        // The key passed by the previous onResult; after the first page this is 2.
        val nextPage = params.key
        val includePrepaidValue = mainFilter?.filterFlexiReschedule?.flexiOnly
        val paramSort = selectedSort?.slug
        val attributionSlug = attribution?.slug
        val minCapacity = mainFilter?.filterGuestRange?.min
        val maxCapacity = mainFilter?.filterGuestRange?.max
        val minPrice = mainFilter?.filterPriceRange?.min?.toLong()
        val maxPrice = mainFilter?.filterPriceRange?.max?.toLong()

        disposables.add(
            bellavexApi.getDeals(
                page = nextPage,
                limit = pageSize,
                status = dealStatus?.slug,
                parentCategorySlug = categoryL1Id,
                subCategorySlug = categoryL2Id,
                attributionSlug = attributionSlug,
                cityId = cityId,
                minPrice = minPrice,
                maxPrice = maxPrice,
                minPax = minCapacity,
                maxPax = maxCapacity,
                sort = paramSort,
                isFlexi = includePrepaidValue
            ).subscribe({ page ->
                networkLiveData.postValue(StoreNetworkState.LOADED)
                // Deals carry the page key they were loaded with, matching the tagging in
                // loadInitial.
                val items = page.data.map { Deal(it, params.key) }
                logEngagement(
                    params.key,
                    callerClass,
                    dealStatus?.slug,
                    categoryL1Id,
                    categoryL2Id,
                    cityName
                )
                // Unlike loadInitial, this does not check totalPage; the next key is always key
                // plus one, so page 3 offers 4.
                callback.onResult(items, params.key + 1)
            }, { throwable ->
                Timber.e(throwable)
                // A failed later page only updates networkLiveData and skips the callback, so no
                // items are appended for it.
                networkLiveData.postValue(
                    StoreNetworkState.failed(throwable.localizedMessage)
                )
            })
        )
    }

    /**
     * Sends one "load" event per loaded page. A callerClass that matches none of the three screen
     * names logs nothing.
     */
    private fun logEngagement(
        requestedPage: Int,
        callerClass: String?,
        status: String?,
        categoryL1: String?,
        categoryL2: String?,
        city: String?
    ) {
        /**
         * The engagement is logged according to the screen that requested the list
         * */
        when (callerClass) {
            // The dashboard event carries only the screen name and page number.
            BellavexAnalytics.Screen.screenNameMap["StoreDashboardFragment"] -> {
                val screenName = BellavexAnalytics.Screen.screenNameMap["StoreDashboardFragment"]!!
                val event = AnalyticsEvent.firebaseEngagement(
                    screenName = screenName,
                    page = requestedPage,
                    objectSlug = null,
                    objectId = null,
                    objectType = null,
                    action = "load"
                )
                bellavexAnalytics.logEvent(event)
            }

            // The categories screen reports the deal status slug as objectSlug, with objectType
            // "product_status".
            BellavexAnalytics.Screen.screenNameMap["StoreCategoriesFragment"] -> {
                val screenName = BellavexAnalytics.Screen.screenNameMap["StoreCategoriesFragment"]!!
                val event = AnalyticsEvent.firebaseEngagement(
                    screenName = screenName,
                    page = requestedPage,
                    objectSlug = status,
                    objectId = null,
                    objectType = "product_status",
                    action = "load"
                )
                bellavexAnalytics.logEvent(event)
            }

            BellavexAnalytics.Screen.screenNameMap["StoreListFragment"] -> {
                // The flash deal list uses a fixed screen name and no object fields, whatever
                // filters are set.
                if (listName == "flash_list") {
                    val event = AnalyticsEvent.firebaseEngagement(
                        screenName = "store_list_flash_deal",
                        page = requestedPage,
                        objectSlug = null,
                        objectId = null,
                        objectType = null,
                        action = "load"
                    )
                    bellavexAnalytics.logEvent(event)
                } else {
                    when {
                        /**
                         * This condition will execute when list is attribution list
                         * */
                        listName.startsWith("attribution_list") -> {
                            // The StringBuilder named type becomes objectType and subType becomes
                            // objectSlug. Identifier "x" with city "Bali" gives objectSlug "x;Bali"
                            // and objectType "attribution;city".
                            val type = StringBuilder()
                            val subType = StringBuilder()

                            attribution?.let {
                                // An identifier equal to the text "null" is left out of
                                // objectSlug, but "attribution" is still added to objectType.
                                if (it.getIdentifier() != "null") {
                                    subType.append(it.getIdentifier())
                                }
                                type.append("attribution")
                            }

                            // A null city adds nothing to either builder. With no attribution and
                            // city "Bali", objectSlug is ";Bali" and objectType is ";city", both
                            // starting with the separator.
                            city?.let {
                                if (city != "null") {
                                    subType.append(";$city")
                                }
                                type.append(";city")
                            }

                            val event = AnalyticsEvent.firebaseEngagement(
                                screenName = "store_list_attribution",
                                page = requestedPage,
                                objectSlug = subType.toString(),
                                objectId = null,
                                objectType = type.toString(),
                                action = "load"
                            )
                            bellavexAnalytics.logEvent(event)
                        }
                        else -> {
                            // The StringBuilder named type collects field names and becomes
                            // objectType; subType collects values and becomes objectSlug. Values are
                            // joined with ";", so a null status with city "Bali" gives objectSlug
                            // ";Bali" and objectType ";city". A field holding the text "null" still
                            // adds its name but not its value.
                            val type = StringBuilder()
                            val subType = StringBuilder()

                            status?.let {
                                if (status != "null") {
                                    subType.append(status)
                                }
                                type.append("product_status")
                            }

                            // Status "active" with first-level category "wedding" and nothing else
                            // gives objectSlug "active;wedding" and objectType
                            // "product_status;category_l_1".
                            categoryL1?.let {
                                if (categoryL1 != "null") {
                                    subType.append(";$categoryL1")
                                }
                                type.append(";category_l_1")
                            }

                            // Second-level and city parts follow the same pattern, each adding its
                            // name to objectType even when its value is the text "null".
                            categoryL2?.let {
                                if (categoryL2 != "null") {
                                    subType.append(";$categoryL2")
                                }
                                type.append(";category_l_2")
                            }

                            city?.let {
                                if (city != "null") {
                                    subType.append(";$city")
                                }
                                type.append(";city")
                            }

                            val screenName =
                                BellavexAnalytics.Screen.screenNameMap["StoreListFragment"]!!
                            // The slug and type strings are sent exactly as built, leading
                            // separators included.
                            val event = AnalyticsEvent.firebaseEngagement(
                                screenName = screenName,
                                page = requestedPage,
                                objectSlug = subType.toString(),
                                objectId = null,
                                objectType = type.toString(),
                                action = "load"
                            )
                            bellavexAnalytics.logEvent(event)
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback is never called here, and loadInitial always passes null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Deal>
    ) {
        /**
         * Do nothing, cause this data source is only for next page
         * */
    }
}
