/*
 * Supplies the home dashboard's data by wrapping the injected content provider and API client
 * behind the dashboard Interactor contract, and by reading and writing flags in the user session.
 * Provider-based calls return RxJava 1 types (rx.Observable, rx.Single, rx.Completable), while the
 * direct BellavexApi calls return RxJava 2 types (io.reactivex). Feed pages are turned into typed
 * HomeContent items by one private mapper that switches on each content's type string, and several
 * reads choose between a local guest copy and the server depending on whether a user session
 * exists. Every injected field is dereferenced with !!, so no method may run before Guice has
 * filled them.
 */
package com.bellavex.user.mvp.home.dashboard

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.model.Page
import com.bellavex.android.api.model.Pagination
import com.bellavex.android.api.model.Reward
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.model.survey.Survey
import com.bellavex.android.api.model.survey.SurveyResult
import com.bellavex.android.api.oldModel.BannerModel
import com.bellavex.android.api.oldModel.CityCollection
import com.bellavex.android.api.oldModel.CountryCollection
import com.bellavex.android.api.oldModel.GeoLocationItem
import com.bellavex.android.api.oldModel.GeoLocationModel
import com.bellavex.android.api.oldModel.SavedVendorCollection
import com.bellavex.android.api.oldModel.UpdateCategoryPayload
import com.bellavex.android.api.oldModel.dashboard.Budget
import com.bellavex.android.api.oldModel.dashboard.BudgetCollectionDashboard
import com.bellavex.android.api.oldModel.dashboard.Category
import com.bellavex.android.api.oldModel.dashboard.CategoryContent
import com.bellavex.android.api.oldModel.dashboard.City
import com.bellavex.android.api.oldModel.dashboard.Country
import com.bellavex.android.api.oldModel.dashboard.DealContent
import com.bellavex.android.api.oldModel.dashboard.DealsAttributionsContent
import com.bellavex.android.api.oldModel.dashboard.EventContent
import com.bellavex.android.api.oldModel.dashboard.Feed
import com.bellavex.android.api.oldModel.dashboard.InfoContent
import com.bellavex.android.api.oldModel.dashboard.InfoV2Content
import com.bellavex.android.api.oldModel.dashboard.ProductsContent
import com.bellavex.android.api.oldModel.dashboard.PropositionContent
import com.bellavex.android.api.oldModel.dashboard.SeparatorContent
import com.bellavex.android.api.oldModel.dashboard.StoryContent
import com.bellavex.android.api.oldModel.dashboard.VendorAttributionsContent
import com.bellavex.android.api.oldModel.dashboard.WeddingDetailItem
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeContent
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDeal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDealsAttributions
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDiscovery
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeEvent
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfo
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfoV2
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProducts
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeProposition
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeSeparator
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeStory
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeUser
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeVendorAttributions
import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload
import com.bellavex.android.api.payload.PayloadConversion
import com.bellavex.android.api.payload.PayloadImpression
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.SubmitSurveyPayload
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import com.google.inject.Inject
import org.joda.time.Duration
import retrofit2.HttpException
import rx.Completable
import rx.Observable
import rx.Single

/**
 * Dependencies arrive by Guice field injection, so the class keeps no constructor state and holds
 * nothing between calls beyond what the sessions persist.
 */
class HomeDashboardInteractor : HomeDashboardContract.Interactor {

    /**
     * Nullable only so field injection can assign it later; calling a method that uses it before
     * injection throws NullPointerException.
     */
    @Inject
    var bellavexApiContentProvider: BellavexApiContentProvider? = null

    @Inject
    var userSession: UserSession? = null

    @Inject
    var bellavexApi: BellavexApi? = null

    @Inject
    var guestUserSession: GuestUserSession? = null


    /**
     * Results are cached for 24 hours, and the location wrapper is unwrapped to its inner
     * geoLocation model.
     */
    override fun getUserCountry(): Observable<GeoLocationModel> = bellavexApiContentProvider!!
            .get()
            .fromCache(Duration.standardHours(24).millis)
            .fetchCurrentUserLocation()
            .map { obj: GeoLocationItem -> obj.geoLocation }

    override fun getBanners(): Observable<List<HomeBanner>> {
        // A null session or a null or blank user type both fall back to "anonymous", so the server
        // always receives some user type.
        val userType = if (userSession?.userType.isNullOrBlank()) "anonymous" else userSession?.userType
        // Banner responses are cached for 12 hours and are requested for the "discovery" placement
        // with the app version code and the fixed argument 10.
        return bellavexApiContentProvider!!
                .get()
                .fromCache(Duration.standardHours(12).millis)
                .getBanners2("discovery", userType, GlobalConfig.getVersionCode(), 10)
                .map {
                    // Sorted ascending by order priority before conversion, so priorities 3, 1, 2
                    // come out as 1, 2, 3; sortedBy is stable, so equal priorities keep the
                    // server's order.
                    it.banners.sortedBy(BannerModel::getOrderPriority)
                            .map { HomeBanner(it.id, it.title, it.imageUrl, it.targetHref, it.orderPriority) }
                }
    }

    override fun getCategories(): Observable<HomeDiscovery> {
        // Locally stored categories for a guest; null until a remote fetch has stored them.
        val categories = guestUserSession?.guestCategories

        // Guests use their locally stored category selection instead of the remote one
        if (categories != null && userSession?.isExists() != true) {
            // Local path with no network call: only categories marked selected become dashboard
            // categories, so a guest with none selected gets an empty HomeDiscovery.
            return Observable.just(HomeDiscovery(categories
                    .filter(Category::isSelected)
                    .map { com.bellavex.android.api.oldModel.mvp.home.dashboard.Category(it.id, it.name, it.slug) }))
        } else {
            // Reached when no local guest categories exist or when a session exists; logged-in
            // users always take this remote path.
            return bellavexApiContentProvider!!
                    .get()
                    .fromRepository()
                    .getCategories()
                    .doOnNext { collection ->
                        if (userSession?.isExists() == false) {
                            guestUserSession?.updateGuestCategories(collection.categories)
                        }
                    }
                    .flatMapIterable { it.categories }
                    .filter(Category::isSelected)
                    .map { com.bellavex.android.api.oldModel.mvp.home.dashboard.Category(it.id, it.name, it.slug) }
                    .toList()
                    .map { HomeDiscovery(it) }
        }

    }

    /**
     * Requests a feed page of size 5 and pairs the mapped contents with a HomeUser built from
     * session fields plus the feed's location; an uninjected session makes the map throw, which
     * ends the stream with an error.
     */
    override fun getUserAndContents(citySlug: String?, page: Int): Observable<org.javatuples.Pair<HomeUser, List<HomeContent>>> {
        return bellavexApiContentProvider!!
                .get()
                .fromRepository()
                .getFeed(citySlug, true, page, 5, true, true)
                .map {
                    val user = HomeUser(
                            userSession!!.userId,
                            userSession!!.displayName,
                            userSession!!.cover,
                            it.feeds.location,
                            userSession!!.isVendor)
                    org.javatuples.Pair.with(user, mappingToHomeContents(it.feeds, page))
                }
    }

    /**
     * Guest variant of the feed, with the same page size of 5 and the caller's category string
     * passed through.
     */
    override fun getUnAuthContents(page: Int, categories: String?): Observable<List<HomeContent>> = bellavexApiContentProvider!!
            .get()
            .fromRepository()
            .getUnAuthFeed(page, 5, true, true, categories)
            .map { mappingToHomeContents(it.feeds, page) }

    /**
     * Same feed request as getUserAndContents, but returns only the contents without building a
     * user.
     */
    override fun getContents(citySlug: String?, page: Int): Observable<List<HomeContent>> {
        return bellavexApiContentProvider!!
                .get()
                .fromRepository()
                .getFeed(citySlug, true, page, 5, true, true)
                .map { mappingToHomeContents(it.feeds, page) }
    }

    /**
     * Walks the contents in order; a type string with no branch is dropped, so [blogs, unknown,
     * deals] becomes [HomeStory, HomeDeal]. Each type string must arrive with its matching content
     * subclass or the cast throws ClassCastException, and only the vendor-attribution and vendor
     * items receive the page number.
     */
    private fun mappingToHomeContents(feed: Feed, page: Int): List<HomeContent> {
        val homeContents = ArrayList<HomeContent>()
        for (content in feed.contents) {
            when (content.type) {
                "deals_attributions" -> homeContents.add(HomeDealsAttributions(content as DealsAttributionsContent))
                "vendor_attributions" -> homeContents.add(HomeVendorAttributions(content as VendorAttributionsContent, page))
                "products" -> homeContents.add(HomeProducts(content as ProductsContent))
                "events" -> homeContents.add(HomeEvent(content as EventContent))
                "info" -> homeContents.add(HomeInfo(content as InfoContent))
                "blogs" -> homeContents.add(HomeStory(content as StoryContent))
                "vendors" -> homeContents.add(HomeCategory(content as CategoryContent, page))
                "deals" -> homeContents.add(HomeDeal(content as DealContent))
                "proposition" -> homeContents.add(HomeProposition(content as PropositionContent))
                "separator" -> homeContents.add(HomeSeparator(content as SeparatorContent))
                "info_v2" -> homeContents.add(HomeInfoV2(content as InfoV2Content))
            }
        }

        return homeContents
    }

    /**
     * Uses the provider's default cache duration and unwraps the collection to its budget list.
     */
    override fun getBudgets(): Observable<List<Budget>> = bellavexApiContentProvider!!
            .get()
            .fromCache()
            .getBudgets()
            .map(BudgetCollectionDashboard::getBudgets)

    /**
     * The fetched content is cast to a nullable CategoryContent, so a response of another class
     * throws ClassCastException inside map.
     */
    override fun getCategory(categoryId: String, budgetSlug: String?, countryIso: String, citySlug: String?): Observable<HomeCategory> = bellavexApiContentProvider!!
            .get()
            .fromRepository()
            .getContent(categoryId, budgetSlug, countryIso, citySlug)
            .map { HomeCategory(it as CategoryContent?) }


    /**
     * Emits whatever the provider's update call emits; no mapping is applied.
     */
    override fun updateCategory(payload: UpdateCategoryPayload): Observable<Void> = bellavexApiContentProvider!!
            .get()
            .fromRepository()
            .updateCategories(payload)

    /**
     * Persists the tutorial flag in the user session that hasViewTutorial reads back.
     */
    override fun setHasViewTutorial(hasViewTutorial: Boolean) {
        userSession!!.setHasViewTutorial(hasViewTutorial)
    }

    override fun hasViewTutorial(): Boolean = userSession!!.hasViewTutorial()


    override fun isVendor(): Boolean = userSession!!.isVendor

    /**
     * Cached for 24 hours; each country record becomes a Country built from its id, nicename, slug
     * and iso.
     */
    override fun getCountries(): Observable<List<Country>> {
        return bellavexApiContentProvider!!
                .get()
                .fromCache(Duration.standardHours(24).millis)
                .getCountryFilter()
                .flatMapIterable(CountryCollection::getData)
                .map { Country(it.id, it.nicename, it.slug, it.iso) }
                .toList()
    }

    /**
     * Each City keeps a reference to the passed country; a null city id throws inside map and ends
     * the stream with an error.
     */
    override fun getCities(country: Country): Observable<List<City>> {
        return bellavexApiContentProvider!!
                .get()
                .fromRepository()
                .requestVendorCityByCountryObs(country.id)
                .flatMapIterable(CityCollection::getData)
                .map { City(it.id!!.toLong(), it.name, it.slug, country) }
                .toList()
    }

    override fun setAskCurrentLocation(askCurrentLocation: Boolean) {
        userSession!!.setAskCurrentLocation(askCurrentLocation)
    }

    /**
     * Two-stage check: a local false returns false without any request; a local true defers to the
     * server's wedding details flag, where a 404 means false and any other error is passed on.
     */
    override fun askCurrentLocation(): Single<Boolean> {
        return Single.just(userSession!!.askCurrentLocation())
                .flatMap { if (!it) Single.just(false) else
                    bellavexApiContentProvider!!
                            .get()
                            .fromRepository()
                            .weddingDetails.toSingle()
                            .map(WeddingDetailItem::askCurrentLocation)
                            .onErrorResumeNext {
                                if (it is HttpException && it.code() == 404) Single.just(false)
                                else Single.error(it)
                            }
                }
    }

    /**
     * Converts the RxJava 1 Observable with toSingle, which fails if the source emits no item or
     * more than one.
     */
    override fun getWeddingDetails(): Single<WeddingDetailItem> {
        return bellavexApiContentProvider!!
                .get()
                .fromRepository()
                .weddingDetails.toSingle()
    }

    /**
     * Direct RxJava 2 call that bypasses the content provider and its caching.
     */
    override fun getWeddingPoints(): io.reactivex.Single<Reward> = bellavexApi!!.getRewards()

    /**
     * Called with the fixed arguments "", 1 and 1.
     */
    override fun getSavedVendors(): Observable<SavedVendorCollection> = bellavexApiContentProvider!!
            .get()
            .fromRepository()
            .getMySavedVendor("", 1, 1)

    /**
     * Reuses the create call for edits; toCompletable discards the response and keeps only
     * completion or error.
     */
    override fun editWeddingDetails(payload: WeddingDetailsPayload): Completable {
        return bellavexApiContentProvider!!
                .get()
                .fromRepository()
                .createWeddingDetails(payload)
                .toCompletable()
    }

    /**
     * The survey, its submission and its view call all use the "customer-satisfaction" slug; the
     * response data is cast to the expected type.
     */
    override fun getSurvey(): io.reactivex.Single<Survey> = bellavexApi!!.getSurvey("customer-satisfaction")
            .map { it.data  as Survey }

    override fun postSurvey(payload: SubmitSurveyPayload): io.reactivex.Single<SurveyResult> = bellavexApi!!.postSurvey("customer-satisfaction", payload)
            .map { it.data  as SurveyResult }

    override fun postSurveyView(): io.reactivex.Completable = bellavexApi!!.postSurveyView("customer-satisfaction")

    /**
     * Fire-and-forget: subscribes immediately, keeps no subscription, and only prints a failure,
     * so callers cannot observe the result.
     */
    override fun postDiscoveryImpression(payloadImpression: PayloadImpression) {
        bellavexApi!!.postAdsImpression(payloadImpression)
                .subscribe({}, {
                    it.printStackTrace()
                })
    }

    /**
     * Unlike the impression call, this returns the Completable unsubscribed, so nothing is sent
     * until the caller subscribes.
     */
    override fun postDiscoveryConversion(payloadConversion: PayloadConversion): io.reactivex.Completable = bellavexApi!!.postAdsConversion(payloadConversion)

    /**
     * The account uuid wins when present, otherwise the guest uuid is returned; the guest uuid is
     * read first with !!, so guestUserSession must be injected even for logged-in users.
     */
    override fun getUUID(): String {
        var uuid = guestUserSession!!.guestUuid

        if (userSession?.account?.data?.uuid != null)
            uuid = userSession?.account?.data?.uuid!!

        return uuid
    }

    /**
     * Always the guest uuid, even when an account uuid exists.
     */
    override fun getGuestUUID(): String = guestUserSession!!.guestUuid

    override fun isSessionExist(): Boolean = userSession!!.isExists()

    override fun hasViewWPTAbout() = userSession!!.hasViewWPTAbout()

    override fun setHasViewWPTAbout(viewed: Boolean) = userSession!!.setHasViewWPTAbout(viewed)

    override fun getWeddingSectionList(): io.reactivex.Single<Page<WeddingChecklistSection, Pagination, ChecklistMeta>> = bellavexApi!!.getWeddingSectionList(
            1,
            1,
            "todo"
    )

    /**
     * Wraps all pending items into one collection so they are sent in a single batch request.
     */
    override fun batchSendUntrackedItem(untrackedItem: List<PayloadTrackingView>): io.reactivex.Completable = bellavexApi!!
            .batchPostTrackingView(PayloadTrackingViewCollection(untrackedItem))

    override fun trackClickedProduct(trackingClickItem: PayloadTrackingView): io.reactivex.Completable = bellavexApi!!
            .postTrackingView(trackingClickItem)

    /**
     * Builds a view item for the banner on the discovery screen from both sessions, so both must
     * be injected.
     */
    override fun postBannerImpressions(banner: HomeBanner): io.reactivex.Completable = bellavexApi!!
            .postTrackingView(ViewTrackingUtil.generateBannerViewItem(userSession!!, guestUserSession!!, TrackingScreenName.DISCOVERY, banner))

    /**
     * Mirrors the impression call but builds a click item, sent through the same tracking
     * endpoint.
     */
    override fun postBannerConversion(banner: HomeBanner): io.reactivex.Completable = bellavexApi!!
            .postTrackingView(ViewTrackingUtil.generateBannerClickItem(userSession!!, guestUserSession!!, TrackingScreenName.DISCOVERY, banner))

}
