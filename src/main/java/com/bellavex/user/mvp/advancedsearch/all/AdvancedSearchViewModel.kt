/*
 * Drives an advanced search screen. At start-up it loads trending and recent searches, then turns
 * a stream of typed queries into combined results from several parallel search calls, and
 * publishes each state through searchLiveData. latestResult holds the last published state, and
 * new emissions copy popular and recent searches from it so those sections survive a new query.
 * Queries are debounced and only the newest one runs, while saveSearch and manualSearch change the
 * same state from the UI. Views, clicks and keywords are sent as tracking payloads tied to
 * metaTrackingView, which is replaced for every new query, so observeQuery must have emitted
 * before the tracking methods are called.
 */
package com.bellavex.user.mvp.advancedsearch.all

import com.bellavex.android.api.events.ServerErrorEvent
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import timber.log.Timber
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.android.api.payload.tracking.TrackingEntityType
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.android.search.filter.DealFilter
import com.bellavex.android.search.model.Project
import com.bellavex.user.R
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.all.model.RecentSearch
import com.bellavex.user.mvp.advancedsearch.all.model.Result
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryCollection
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryIdentifierType
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryItem
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryType
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.general.model.General
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Logs the error. For the search library's own Exception type it also posts a ServerErrorEvent
 * with code 500 on the default EventBus. doOnError does not swallow the error, so callers such as
 * searchAll still have to recover from it themselves.
 */
internal fun <T> Observable<T>.applyErrorHandler(): Observable<T> {
  return doOnError { handleError(it) }
}

private fun handleError(e: Throwable) {
  Timber.e(e)
  if (e is com.bellavex.android.search.Exception) {
    EventBus.getDefault().post(ServerErrorEvent(500))
  }
}

class AdvancedSearchViewModel(
    private val bellavexAdvancedSearch: BellavexAdvancedSearch,
    private val bellavexApi: BellavexApi,
    private val userSession: UserSession,
    private val guestUserSession: GuestUserSession,
    private val context: Context
) : ViewModel() {

    /**
     * Holds the start-up load, the query stream and every fire-and-forget tracking or save
     * request, so clearing it in onCleared stops all of them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last state handed to the UI, starting in the loading state. Most updates replace it with
     * a copy, but saveSearch edits the recentSearch list inside it in place.
     */
    private var latestResult = Result(showLoading = true)
    /**
     * Every item the UI reported as displayed. trackedSearchResult holds the subset already sent,
     * and batchPostUnsentView sends the difference.
     */
    private val displayedSearchResult = HashSet<PayloadTrackingView>()
    private val trackedSearchResult = HashSet<PayloadTrackingView>()
    val searchLiveData = MutableLiveData<Result>()

    // Regenerated for every new query and attached to the tracking payloads
    lateinit var metaTrackingView: SearchMetaTrackingView

    /**
     * Posts a loading state at once, then fetches recommendations on the io scheduler and
     * publishes them with loading cleared. A failure is only logged, so the loading state stays
     * shown until a query result replaces it.
     */
    init {
        disposables.add(
            Observable.just(Result().copy(showLoading = true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { searchLiveData.postValue(it) }
                .observeOn(Schedulers.io())
                .flatMap {
                    getRecommendations().toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    latestResult = result.copy(showLoading = false)
                    searchLiveData.postValue(latestResult)
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Waits 800 ms after the last keystroke and drops a query equal to the previous one, so typing
     * a word quickly yields one search. switchMap discards the result of a query still running
     * when a newer one arrives.
     */
    fun observeQuery(queryObservable: Observable<String>) {
        disposables.add(
            queryObservable
                .debounce(800, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // A fresh meta object for each distinct query, so views and clicks reported
                    // afterwards are linked to this query.
                    metaTrackingView = ViewTrackingUtil.generateInitialSearchMeta(it)

                    // Shows loading immediately while keeping the popular and recent sections from
                    // the last state, so they stay visible during the search.
                    val preResult = Result().copy(
                        popularSearch = latestResult.popularSearch,
                        recentSearch = latestResult.recentSearch,
                        showLoading = true,
                        metaTrackingView = metaTrackingView
                    )
                    searchLiveData.postValue(preResult)

                    // Only non-blank queries are posted as a search keyword. The request is
                    // fire-and-forget and a failure is only logged.
                    if (it.isNotBlank()) {
                        val payload = ViewTrackingUtil.generateSearchTrackingKeyword(userSession, guestUserSession, metaTrackingView)
                        disposables.add(bellavexApi.postTrackingView(payload).subscribe({}, { Timber.e(it) }))
                    }
                }
                .switchMap {
                    // A blank query still lists vendors, stores, albums and articles, but it skips
                    // the generals call and every summary, and showEmpty keeps Result's default.
                    if (it.isBlank()) {
                        searchAllWithoutSummary(it).map { result ->
                            result.copy(
                                query = it,
                                popularSearch = latestResult.popularSearch,
                                recentSearch = latestResult.recentSearch,
                                metaTrackingView = metaTrackingView
                            )
                        }
                    } else {
                        // showEmpty is true only when all five lists are null or empty. For
                        // example, two vendors and nothing else gives false.
                        searchAll(it).map { result ->
                            val isNoDatasetResult =
                                result.vendors.isNullOrEmpty() && result.packages.isNullOrEmpty() &&
                                        result.stores.isNullOrEmpty() && result.albums.isNullOrEmpty() &&
                                        result.articles.isNullOrEmpty()
                            result.copy(
                                query = it,
                                showEmpty = isNoDatasetResult,
                                popularSearch = latestResult.popularSearch,
                                recentSearch = latestResult.recentSearch,
                                metaTrackingView = metaTrackingView
                            )
                        }
                    }
                }
                .subscribe({
                    // Takes popularSearch from the current state rather than from the search
                    // result. recentSearch comes from the copy made inside switchMap.
                    latestResult = it.copy(
                        showLoading = false,
                        popularSearch = latestResult.popularSearch,
                        metaTrackingView = metaTrackingView
                    )
                    searchLiveData.postValue(latestResult)
                }, { Timber.e(it) })
        )
    }

    /**
     * Runs the five searches in parallel and combines them once each has emitted, dropping entries
     * without an id from both lists and summaries. If any one fails, the zip errors and
     * onErrorReturnItem replaces the whole set with an empty Result. So one failing source clears
     * every section but keeps the query stream alive.
     */
    private fun searchAll(query: String): Observable<Result> {
        return Observable.zip(
            searchGenerals(query),
            searchVendors(query),
            searchStores(query),
            searchAlbums(query),
            searchArticles(query),
            Function5 { generals, vendors, stores, albums, articles ->
                Result(
                    generalSummary = generateGeneralsSummary(generals, query),
                    vendors = vendors.items.mapNotNull { if (it.id != null) Vendor(it, null) else null },
                    vendorSummary = generateVendorSummary(vendors, query),
                    stores = stores.items.mapNotNull { if (it.id != null) Deal(it) else null },
                    storeSummary = generateStoreSummary(stores, query),
                    albums = albums.items.mapNotNull { if (it.id != null) Album(it) else null },
                    albumSummary = generateAlbumSummary(albums, query),
                    articles = articles.items.mapNotNull { if (it.id != null) Article(it) else null },
                    articleSummary = generateArticleSummary(articles, query)
                )
            }).onErrorReturnItem(Result())
    }

    /**
     * Same combination as searchAll but without the generals call or any summaries. A failure
     * again yields an empty Result.
     */
    private fun searchAllWithoutSummary(query: String): Observable<Result> {
        return Observable.zip(
            searchVendors(query),
            searchStores(query),
            searchAlbums(query),
            searchArticles(query),
            Function4 { vendors, stores, albums, articles ->
                Result(
                    vendors = vendors.items.mapNotNull { if (it.id != null) Vendor(it, null) else null },
                    stores = stores.items.mapNotNull { if (it.id != null) Deal(it) else null },
                    albums = albums.items.mapNotNull { if (it.id != null) Album(it) else null },
                    articles = articles.items.mapNotNull { if (it.id != null) Article(it) else null }
                )
            }
        ).onErrorReturnItem(Result())
    }

    /**
     * Calls with arguments 0 and 4, unlike the 0 and 10 used by the other searches. Every general
     * returned goes into the general summary with no further cap.
     */
    private fun searchGenerals(query: String): Observable<com.bellavex.android.search.model.Result<com.bellavex.android.search.model.General>> {
        return bellavexAdvancedSearch.searchGenerals(query, 0, 4).toObservable()
            .applyErrorHandler()
    }

    private fun generateGeneralsSummary(
        generals: com.bellavex.android.search.model.Result<com.bellavex.android.search.model.General>,
        query: String
    ): List<General> {
        return generals.items.map { General(it, query) }
    }

    private fun searchVendors(query: String): Observable<com.bellavex.android.search.model.Result<com.bellavex.android.search.model.Vendor>> {
        return bellavexAdvancedSearch.searchVendors(query, 0, 10).toObservable()
            .applyErrorHandler()
    }

    /**
     * Builds "Category - City, Country" from the vendor's first service, skipping a blank part
     * together with its separator. Catering, Paris, France gives "Catering - Paris, France"; with
     * a blank city it gives "Catering, France".
     */
    private fun generateVendorDescription(vendor: com.bellavex.android.search.model.Vendor): String {
        val builder = StringBuilder()
        builder.append(vendor.services[0].categoryName)
        if (vendor.services[0].cityName.isNotBlank()) {
            builder.append(" - ")
            builder.append(vendor.services[0].cityName)
        }
        if (vendor.services[0].countryName.isNotBlank()) {
            builder.append(", ")
            builder.append(vendor.services[0].countryName)
        }

        return builder.toString()
    }

    /**
     * Keeps vendors that have an id and shows at most the first four. count is the search's
     * numberOfItems, not the list size: seven usable hits give four items, and count still reports
     * the full total.
     */
    private fun generateVendorSummary(
        vendors: com.bellavex.android.search.model.Result<com.bellavex.android.search.model.Vendor>,
        query: String
    ): SummaryCollection {

        val tempList = vendors.items.mapNotNull {
            if (it.id != null) {
                SummaryItem(
                    it.id.toString(),
                    it.cover,
                    it.businessName,
                    it.highlightedValue,
                    generateVendorDescription(it),
                    query,
                    slug = it.slug
                )
            } else {
                null
            }
        }
        val summaryList = if (tempList.size > 4) {
            tempList.subList(0, 4)
        } else {
            tempList
        }

        return SummaryCollection(
            SummaryType.VENDOR,
            vendors.numberOfItems,
            summaryList
        )
    }

    /**
     * Builds text wrapped in <b> tags, with the price part chosen by priceType. "start_from" puts
     * the start_from string before currency and amount, "hidden" shows only the ask_price string,
     * and "normal" or null shows currency and amount. Any other value adds no price part.
     * Category, city and country follow with " | ", " - " and ", " when not blank, for example
     * "<b>currency amount</b> | Venue - Paris, France".
     */
    private fun generateDealDescription(deal: com.bellavex.android.search.model.Deal): String {
        val builder = StringBuilder()

        when (deal.priceType) {
            "start_from" -> {
                builder.append("<b>")
                builder.append(context.getString(R.string.start_from) + " " + deal.currency.display + " ")
                builder.append(deal.discountedPrice.toDouble().asCurrency())
                builder.append("</b>")
            }
            "hidden" -> {
                builder.append("<b>")
                builder.append(context.getString(R.string.ask_price) + " ")
                builder.append("</b>")
            }
            "normal", null -> {
                builder.append("<b>")
                builder.append(deal.currency.display + " ")
                builder.append(deal.discountedPrice.toDouble().asCurrency())
                builder.append("</b>")
            }
        }

        // | Category Name
        if (deal.category.name.isNotBlank()) {
            builder.append(" | ")
            builder.append(deal.category.name)
        }

        // - City Name
        if (!deal.city.name.isNullOrBlank()) {
            builder.append(" - ")
            builder.append(deal.city.name)
        }

        // , Country Name
        if (!deal.city.countryName.isNullOrBlank()) {
            builder.append(", ")
            builder.append(deal.city.countryName)
        }
        return builder.toString()
    }

    /**
     * Stores are deals narrowed by DealFilter.stores().
     */
    private fun searchStores(query: String): Observable<com.bellavex.android.search.model.Result<com.bellavex.android.search.model.Deal>> {
        return bellavexAdvancedSearch.searchDeals(query, 0, 10, DealFilter.stores())
            .toObservable().applyErrorHandler()
    }

    /**
     * Uses the deal image, falling back to its vendor's cover, and caps the summary at four items.
     * count stays the search's numberOfItems.
     */
    private fun generateStoreSummary(
        deals: com.bellavex.android.search.model.Result<com.bellavex.android.search.model.Deal>,
        query: String
    ): SummaryCollection {
        val tempList = deals.items.mapNotNull {
            if (it.id != null) {
                SummaryItem(
                    it.id.toString(),
                    it.image ?: it.vendor.cover,
                    it.title,
                    it.highlightedValue,
                    generateDealDescription(it),
                    query,
                    slug = it.slug
                )
            } else {
                null
            }
        }
        val summaryList = if (tempList.size > 4) {
            tempList.subList(0, 4)
        } else {
            tempList
        }

        return SummaryCollection(
            SummaryType.STORE,
            deals.numberOfItems,
            summaryList
        )
    }

    private fun searchAlbums(query: String): Observable<com.bellavex.android.search.model.Result<Project>> {
        return bellavexAdvancedSearch.searchProjects(query, 0, 10).toObservable().applyErrorHandler()
    }

    /**
     * Album summaries cap at two items, set identifierType ID explicitly, and carry the project's
     * vendorId in data.
     */
    private fun generateAlbumSummary(
        projects: com.bellavex.android.search.model.Result<Project>,
        query: String
    ): SummaryCollection {
        val tempList = projects.items.mapNotNull {
            if (it.id != null) {
                SummaryItem(
                    it.id.toString(),
                    it.cover,
                    it.name,
                    it.highlightedValue,
                    it.vendorName,
                    query,
                    SummaryIdentifierType.ID,
                    mutableMapOf("vendorId" to it.vendorId.toString()),
                    it.slug
                )
            } else {
                null
            }
        }
        val summaryList = if (tempList.size > 2) {
            tempList.subList(0, 2)
        } else {
            tempList
        }

        return SummaryCollection(
            SummaryType.ALBUM,
            projects.numberOfItems,
            summaryList
        )
    }

    private fun searchArticles(query: String): Observable<com.bellavex.android.search.model.Result<com.bellavex.android.search.model.Article>> {
        return bellavexAdvancedSearch.searchArticles(query, 0, 10).toObservable().applyErrorHandler()
    }

    /**
     * Article summaries cap at two items and take their title and slug from the article's info.
     */
    private fun generateArticleSummary(
        articles: com.bellavex.android.search.model.Result<com.bellavex.android.search.model.Article>,
        query: String
    ): SummaryCollection {
        val tempList = articles.items.mapNotNull {
            if (it.id != null) {
                SummaryItem(
                    it.id.toString(),
                    it.cover,
                    it.info.title,
                    it.highlightedValue,
                    it.categoryName,
                    query,
                    slug = it.info.slug
                )
            } else {
                null
            }
        }
        val summaryList = if (tempList.size > 2) {
            tempList.subList(0, 2)
        } else {
            tempList
        }

        return SummaryCollection(
            SummaryType.ARTICLE,
            articles.numberOfItems,
            summaryList
        )
    }

    /**
     * Requests recommendations for the account in userSession, passing 5. Trending searches are
     * taken as they are, while recent ones are rebuilt into a mutable list that saveSearch later
     * edits in place.
     */
    private fun getRecommendations(): Single<Result> {
        return bellavexApi.getSearchRecommendation(userSession.accountId, 5)
            .map { recommendation ->
                Result(
                    popularSearch = recommendation.trendingSearch,
                    recentSearch = recommendation.recentSearch.map {
                        RecentSearch(it.id, it.query)
                    }.toMutableList()
                )
            }
    }

    /**
     * Blank queries are ignored. If the save request fails, a local entry with id 0 is used
     * instead, so the query still appears in the recent list.
     */
    fun saveSearch(query: String) {
        if (query.isNotBlank()) {
            disposables.add(bellavexApi.saveRecentSearch(query)
                .map {
                    val data = it.data
                    RecentSearch(data.id, data.query)
                }
                .onErrorReturnItem(RecentSearch(0L, query))
                .subscribe({ searchResult ->
                    val tempLatest = latestResult
                    // Removes any entry with the same query and puts the new one first: recent [a,
                    // b, c] plus saving b gives [b, a, c]. The list is modified in place, so
                    // tempLatest already holds the same changed list.
                    val newRecentSearches = latestResult.recentSearch.apply {
                        removeAll { it.query == searchResult.query }
                        add(0, searchResult)
                    }
                    latestResult = tempLatest.copy(recentSearch = newRecentSearches)
                    searchLiveData.postValue(latestResult)
                }, { Timber.e(it) })
            )
        }
    }

    /**
     * Switches between the summary and detail views. Showing the detail also records the current
     * query as a recent search.
     */
    fun manualSearch(showResult: Boolean) {
        latestResult = latestResult.copy(
            showSummary = !showResult,
            showDetail = showResult
        )
        searchLiveData.postValue(latestResult)

        if (showResult) {
            saveSearch(latestResult.query)
        }
    }

    /**
     * Only collects the view; nothing is sent until batchPostUnsentView runs. metaTrackingView
     * must already have been set by observeQuery.
     */
    fun addTrackingItem(itemId: String, trackingEntityType: TrackingEntityType, trackingScreenName: TrackingScreenName) {
        displayedSearchResult.add(
            ViewTrackingUtil.generateSearchViewItem(userSession, guestUserSession, itemId, trackingEntityType, metaTrackingView, trackingScreenName)
        )
    }

    /**
     * Sends a click event at once, tied to the current query's metaTrackingView.
     */
    fun trackClickedItem(itemId: String, trackingEntityType: TrackingEntityType, trackingScreenName: TrackingScreenName) {
        val payload = ViewTrackingUtil.generateSearchClickItem(userSession, guestUserSession, itemId, trackingEntityType, metaTrackingView, trackingScreenName)
        disposables.add(
            bellavexApi.postTrackingView(payload).subscribe({}, { Timber.e(it) })
        )
    }

    @Synchronized
    fun batchPostUnsentView() {
        // Only items displayed but not yet sent go out; they join trackedSearchResult before the
        // request and leave it on failure, so a failed batch is sent again on the next call.
        val extractedItems = ViewTrackingUtil.extractUntrackedItems(displayedSearchResult, trackedSearchResult)
        if (!extractedItems.isNullOrEmpty()) {
            trackedSearchResult.addAll(extractedItems)
            disposables.add(
                bellavexApi.batchPostTrackingView(PayloadTrackingViewCollection(extractedItems))
                    .subscribe({
                    }, {
                        // This callback runs outside the synchronized method, so it takes the same
                        // lock before changing the set that batchPostUnsentView reads.
                        synchronized(this) { trackedSearchResult.removeAll(extractedItems) }
                        Timber.e(it)
                    })
            )
        }
    }
}
