/*
 * Supplies the vendor search result screen with a paged vendor list, filter lists (countries,
 * cities, categories, budgets), banners, and fire-and-forget impression and click tracking posts.
 * All collaborators are field-injected, nullable, and mostly dereferenced with !!, so injection
 * must finish before any call or a NullPointerException is thrown. Identity is chosen per call:
 * the logged-in account uuid when a session exists, otherwise the guest uuid.
 */
package com.bellavex.user.mvp.search.result

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.dashboard.Budget
import com.bellavex.android.api.oldModel.dashboard.Category
import com.bellavex.android.api.oldModel.dashboard.City
import com.bellavex.android.api.oldModel.dashboard.Country
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.android.api.payload.ImpressionMetaVendorList
import com.bellavex.android.api.payload.MetaFilter
import com.bellavex.android.api.payload.PayloadConversion
import com.bellavex.android.api.payload.PayloadImpression
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.api.builder.SearchRequestBuilder
import com.bellavex.user.commons.helper.language.LocaleManager
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.search.result.model.ResultVendor
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import com.google.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

import org.joda.time.Duration

import rx.Observable

import timber.log.Timber

class SearchResultInteractor : SearchResultContract.Interactor {

    @Inject
    var bellavexApi: BellavexApi? = null

    @Inject
    var bellavexApiContentProvider: BellavexApiContentProvider? = null

    @Inject
    var searchRequestBuilder: SearchRequestBuilder? = null

    @Inject
    var userSession: UserSession? = null

    @Inject
    var guestUserSession: GuestUserSession? = null

    @Inject
    var bellavexAnalytics: BellavexAnalytics? = null

    @Inject
    var localeManager: LocaleManager? = null

    /**
     * Each call creates a new factory and LiveData. Pages hold 10 items with placeholders off, so
     * the list grows only as pages arrive. onLoadFailed is handed to the factory unchanged.
     */
    override fun createDataSource(filter: VendorSearchFilter, onLoadFailed: Runnable): LiveData<PagedList<ResultVendor>> {

        val dataSourceFactory = SearchResultDataSourceFactory(
            searchRequestBuilder, filter, bellavexApi, userSession, guestUserSession, bellavexAnalytics, onLoadFailed
        )

        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .build()

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    /**
     * Reads from a cache that may be up to 24 hours old. The response items are flattened, mapped
     * one by one, and collected into a single list that is emitted once the source completes.
     */
    override fun getCountries(): Observable<List<Country>> = bellavexApiContentProvider!!
        .get().fromCache(Duration.standardHours(24).millis)
        .getCountryFilter()
        .flatMapIterable { it.data }
        .map { Country(it.id, it.nicename, it.slug, it.iso) }
        .toList()

    /**
     * Goes to the repository instead of the 24-hour cache. Each City keeps a reference to the
     * Country passed in.
     */
    override fun getCities(country: Country): Observable<List<City>> = bellavexApiContentProvider!!
        .get().fromRepository()
        .requestVendorCityByCountryObs(country.id)
        .flatMapIterable { it.data }
        .map { City(it.id, it.name, it.slug, country) }
        .toList()

    /**
     * Every Category is created with false as its last constructor argument.
     */
    override fun getCategories(): Observable<List<Category>> = bellavexApiContentProvider!!
        .get().fromCache(Duration.standardHours(24).millis)
        .requestVendorCategoriesObs()
        .flatMapIterable { it.data }
        .map { Category(it.id, it.name, it.slug, false) }
        .toList()

    /**
     * Uses the same 24-hour cache and emits the response's budget list as is.
     */
    override fun getBudgets(): Observable<List<Budget>> = bellavexApiContentProvider!!
        .get().fromCache(Duration.standardHours(24).millis)
        .budgets
        .map { it.budgets }

    override fun postVendorListImpression(id: String, page: Int, metaFilter: MetaFilter) {
        // Subscribing here starts the request immediately. Failures are only printed and never
        // reach the caller. The second payload field is the account uuid when logged in, otherwise
        // the guest uuid; the third is always the guest uuid.
        bellavexApi!!
            .postAdsImpression(
                PayloadImpression(
                    listOf(id),
                    if (userSession!!.isExists) userSession!!.account.data.uuid else guestUserSession!!.guestUuid,
                    guestUserSession!!.guestUuid,
                    ImpressionMetaVendorList("vendor_list", page, metaFilter)
                )
            )
            .subscribe({ }, { t -> t.printStackTrace() })
    }

    /**
     * Returned unsubscribed, so nothing is sent until the caller subscribes.
     */
    override fun postVendorListConversion(payloadConversion: PayloadConversion): Completable =
        bellavexApi!!.postAdsConversion(payloadConversion)

    override fun getLanguage(): String = localeManager!!.getCurrentLanguageISOCode()

    override fun getUUID(): String {
        // The only method here that checks userSession for null; guestUserSession must still be
        // injected.
        return if (userSession != null && userSession!!.isExists) userSession!!.account.data.uuid else guestUserSession!!.guestUuid
    }

    override fun getGuestUUID(): String = guestUserSession!!.guestUuid

    override fun isVendor(): Boolean? {
        return userSession!!.isVendor
    }

    /**
     * Locale.ROOT keeps the lowercased screen name the same on every device locale. App version
     * code and user type go along with it.
     */
    override fun getBanners(): Single<List<HomeBanner>> {

        return bellavexApi!!.getBanners2(
            TrackingScreenName.VENDOR_LIST.toString().toLowerCase(Locale.ROOT),
            appVersion = GlobalConfig.getVersionCode(),
            userType = userSession!!.userType
        ).map {
            // Lower orderPriority comes first. sortedBy is stable, so banners with equal priority
            // keep their server order.
            it.data.sortedBy { b -> b.orderPriority }
        }.map {
            it.map { b -> HomeBanner(b.id, b.label, b.imageUrl, b.targetUrl, b.orderPriority) }
        }
    }

    /**
     * Fire-and-forget: success is ignored and errors are only logged.
     */
    override fun postBannerClickConversion(banner: HomeBanner) {
        bellavexApi!!.postTrackingView(
            ViewTrackingUtil.generateBannerClickItem(userSession!!, guestUserSession!!, TrackingScreenName.VENDOR_LIST, banner)
        ).subscribe({
            // no op
        }, {
            Timber.e(it)
        })
    }

    /**
     * Same pattern as the click post, but builds a view item instead of a click item.
     */
    override fun postBannerImpression(banner: HomeBanner) {
        bellavexApi!!.postTrackingView(
            ViewTrackingUtil.generateBannerViewItem(userSession!!, guestUserSession!!, TrackingScreenName.VENDOR_LIST, banner)
        ).subscribe({
            // no op
        }, {
            Timber.e(it)
        })
    }

}
