/*
 * Loads everything a deal detail screen shows: the deal, related and same-vendor deals, vendor
 * details and penalty status, an event banner, the point rate, promo codes and vendor projects.
 * Most calls go through the repository from the injected content provider and turn an RxJava 1
 * Observable into a Single, so a stream that ends empty or emits more than once fails the Single.
 * Loading a deal also fires analytics events, sets user properties and posts a tracking view
 * before the response is wrapped in DealDetail. Tracking identifies the user by the logged-in
 * account's uuid, falling back to the guest uuid.
 */
package com.bellavex.user.mvp.deal.detail

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.PointRate
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.model.vendor.Project
import com.bellavex.android.api.oldModel.BannerWrapper
import com.bellavex.android.api.oldModel.EventBanner
import com.bellavex.android.api.oldModel.VendorItem
import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.VendorPenaltyStatus
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.payload.PayloadTrackingViewCollection
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.commons.helper.language.LocaleManager
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import com.google.inject.Inject

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Completable

import rx.Single

import timber.log.Timber

class DealDetailInteractor : DealDetailContract.Interactor {

    /**
     * Guice fills these fields after construction, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bellavexApi: BellavexApi
    @Inject
    lateinit var userSession: UserSession
    @Inject
    lateinit var guestUserSession: GuestUserSession
    @Inject
    lateinit var bellavexApiContentProvider: BellavexApiContentProvider
    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics
    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * For each response, analytics run first and the view post second, both before mapping; an
     * exception thrown inside either doOnNext reaches the subscriber as the Single's error instead
     * of a DealDetail.
     */
    override fun getDeal(identifier: String?, sourcePage: String?): Single<DealDetail> =
        bellavexApiContentProvider.get()
            .fromRepository()
            .getDeal(identifier)
            .doOnNext { response -> trackViewProduct(response.data) }
            .doOnNext { response -> postViewDealDetail(response.data.id, sourcePage) }
            .map { response -> DealDetail(response.data) }
            .toSingle()


    override fun getDeals(
        excludeId: Long,
        status: String?,
        parentCategoryId: Long?,
        categoryId: Long?,
        isFlashDeal: Boolean,
        eventsId: String?
    ): Single<List<Deal>> {
        // The flash branch uses only excludeId; status, both category ids and eventsId are
        // ignored.
        return if (isFlashDeal) {
            bellavexApiContentProvider.get()
                .fromRepository()
                .getFlashDeals(excludeId, "all", 1, 10)
                .map { it.deals }
                .toSingle()
        } else {
            // These arguments are positional and the nulls fill unused filters, so inserting or
            // reordering parameters on getDeals silently shifts every filter after it.
            bellavexApiContentProvider.get()
                .fromRepository()
                .getDeals(
                    excludeId, 1, 10, status, parentCategoryId, categoryId,
                    null, null, null, null, null, null, null, null, null,
                    eventsId, "all"
                )
                .map { it.deals }
                .toSingle()
        }
    }

    override fun getPenaltyStatus(vendorId: Long): Single<VendorPenaltyStatus?> =
        bellavexApiContentProvider.get()
            .fromRepository()
            .getVendorPenaltyStatus(vendorId)
            .toSingle()

    /**
     * This is the same call as the non-flash getDeals, with vendorId in the eighth position, and
     * it has no flash branch.
     */
    override fun getDealsWithSameVendor(excludeId: Long, status: String?, parentCategoryId: Long?, categoryId: Long?, vendorId: Long?, eventsId: String?): Single<List<Deal>> =
        bellavexApiContentProvider.get()
            .fromRepository()
            .getDeals(
                excludeId, 1, 10, status, parentCategoryId, categoryId,
                null, vendorId, null, null, null, null, null, null, null,
                eventsId, "all"
            )
            .map { it.deals }
            .toSingle()

    /**
     * The vendor id is sent as a string beside the "id" and empty-string arguments, with the
     * current language ISO code; the mapped data may be null.
     */
    override fun getVendorDetail(vendorId: Long): Single<VendorModel?> = bellavexApiContentProvider.get()
        .fromRepository()
        .fetchVendorDetail(vendorId.toString(), "id", "", localeManager.currentLanguageISOCode)
        .map { it.data }
        .toSingle()

    override fun getEventBanner(url: String?): Single<EventBanner> = bellavexApiContentProvider.get()
        .fromRepository()
        .fetchEventBanner(url)
        .map(BannerWrapper::banner)
        .toSingle()

    override fun getEstimatedPointRate(): Single<Double> = bellavexApiContentProvider.get()
        .fromRepository()
        .fetchWeddingPointRate()
        .map(PointRate::estimatePointEarnedRate)
        .toSingle()

    override fun isVendor(): Boolean {
        return userSession.isVendor
    }

    /**
     * Only this query calls bellavexApi directly rather than the repository, and it converts the
     * RxJava 2 Single to an RxJava 1 Single to match the contract.
     */
    override fun getVendorProjects(vendorId: Long): Single<List<Project>> {
        return RxJavaInterop.toV1Single(
            bellavexApi.getProjects(vendorId, 1, "projects.slug,projects.id")
                .map { it.data }
        )
    }

    /**
     * Builds one price from the first package only. With isDiscount true, price is
     * discountedPrice's text; otherwise it becomes normalPrice's text. With no packages both stay
     * null.
     */
    private fun trackViewProduct(deal: Deal) {
        val category = deal.category?.parentCategory?.slug.orEmpty()
        val subcategory = deal.category?.slug.orEmpty()

        var price: String? = null
        var originalPrice: String? = null
        var hasDiscount = false
        deal.packages?.let {
            if (it.isNotEmpty()) {
                val dealPackage = it[0]
                price = dealPackage.discountedPrice.toString()
                originalPrice = dealPackage.normalPrice.toString()
                hasDiscount = dealPackage.isDiscount
            }
        }

        // After this line price holds the shown price, and it is reused as both itemPrice and
        // itemValue.
        price = if (hasDiscount) price else originalPrice

        // Any deal with a non-null expiredAt is reported to MoEngage as a flash deal.
        val isExpired = deal.expiredAt != null

        // When vendor is null, deal.vendor?.id.toString() yields the text "null", not a Kotlin
        // null.
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseViewProduct(
                itemId = deal.id.toString(),
                itemSlug = deal.slug,
                itemCategory = "$category/$subcategory",
                itemPrice = price,
                itemCurrency = deal.currency.display,
                itemValue = price,
                vendorId = deal.vendor?.id.toString(),
                vendorSlug = deal.vendor?.slug,
                affiliation = "Bellavex Store"
            )
        )

        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseViewProduct(
                productSlug = deal.slug
            )
        )

        // "n/a" appears only when both parts are blank; if only one is blank, e.g. category "" and
        // subcategory "cakes", the value is "/cakes".
        val fullCategory =
            if (category.isNullOrBlank() && subcategory.isNullOrBlank()) "n/a" else "$category/$subcategory"

        // These six MoEngage user properties hold the last viewed item; names and slugs that are
        // missing are sent as empty strings.
        bellavexAnalytics.setUserProperty(
            key = "last_viewed_item_name",
            value = deal.title,
            type = AnalyticsEvent.Type.MOENGAGE
        )

        bellavexAnalytics.setUserProperty(
            key = "last_viewed_item_slug",
            value = deal.slug,
            type = AnalyticsEvent.Type.MOENGAGE
        )

        bellavexAnalytics.setUserProperty(
            key = "last_viewed_item_category_name",
            value = deal.category?.parentCategory?.name.orEmpty(),
            type = AnalyticsEvent.Type.MOENGAGE
        )

        bellavexAnalytics.setUserProperty(
            key = "last_viewed_item_category_slug",
            value = deal.category?.parentCategory?.slug.orEmpty(),
            type = AnalyticsEvent.Type.MOENGAGE
        )

        bellavexAnalytics.setUserProperty(
            key = "last_viewed_item_subcategory_name",
            value = deal.category?.name.orEmpty(),
            type = AnalyticsEvent.Type.MOENGAGE
        )

        bellavexAnalytics.setUserProperty(
            key = "last_viewed_item_subcategory_slug",
            value = deal.category?.slug.orEmpty(),
            type = AnalyticsEvent.Type.MOENGAGE
        )

        bellavexAnalytics.logEvent(
            AnalyticsEvent.moEngageViewProduct(
                itemId = deal.id.toInt(),
                itemSlug = deal.slug,
                itemName = deal.title,
                itemCategory = fullCategory,
                itemPrice = price?.toDouble() ?: 0.0,
                itemCurrency = deal.currency.display,
                vendorId = deal.vendor?.id?.toInt() ?: 0,
                vendorSlug = deal.vendor?.slug.orEmpty(),
                vendorName = deal.vendor?.name.orEmpty(),
                isFlashDeal = isExpired,
                isPromoted = deal.isPromoted,
                isFlexi = deal.isFlexi
            )
        )
    }

    /**
     * The post is fire-and-forget: the subscription is not kept, a failure is only logged, and
     * nothing is sent when the chosen uuid is blank. A null sourcePage is recorded as "external".
     */
    override fun postViewDealDetail(dealId: Long, sourcePage: String?) {
        // check if the user has login or not
        val uuid = userSession.user?.account?.data?.uuid ?: guestUserSession.guestUuid
        if (uuid.isNotBlank()) {
            val view = ViewTrackingUtil.generateTrackingView(
                uuid,
                guestUserSession.guestUuid,
                dealId.toString(),
                sourcePage ?: "external",
                TrackingScreenName.STORE
            )
            bellavexApi.postTrackingView(view)
                .subscribe({}, {
                    Timber.e(it)
                })
        }
    }

    /**
     * getPromoCode takes vendorTags before vendorId, the reverse of this method's parameter order,
     * with fixed 1 and 5 as the first arguments.
     */
    override fun getDealsPromo(productTypes: String?, vendorId: Long?, vendorTags: String?): Single<PromoCodeCollection> {
        return bellavexApiContentProvider.get()
            .fromRepository()
            .getPromoCode(1, 5, productTypes, vendorTags, vendorId)
            .toSingle()
    }

    /**
     * The logged-in account's uuid replaces the guest uuid when present, so guest and account ids
     * can be told apart by comparing with getGuestUuid.
     */
    override fun getUuid(): String {
        var uuid = guestUserSession.guestUuid
        userSession.account?.data?.uuid?.let {
            uuid = it
        }
        return uuid
    }

    override fun getGuestUuid(): String {
        return guestUserSession.guestUuid
    }

    /**
     * Nothing here subscribes to the Completable; the caller must subscribe for the batch to be
     * sent.
     */
    override fun batchSendUntrackedItem(untrackedItem: List<PayloadTrackingView>): Completable {
        return bellavexApi.batchPostTrackingView(PayloadTrackingViewCollection(untrackedItem))
    }

    /**
     * Like postViewDealDetail, the request runs without a kept subscription and failures are only
     * logged.
     */
    override fun trackClickedItem(trackingClickItem: PayloadTrackingView) {
        bellavexApi.postTrackingView(trackingClickItem)
            .subscribe({}, {
                Timber.e(it)
            })
    }
}
