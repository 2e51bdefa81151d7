/*
 * Presents a deal detail screen: it loads a DealDetail through a chain of Rx Singles, where each
 * stage adds one piece of data and pushes the new copy to the view. It also records product
 * impressions and clicks, and enables ordering and sharing from the last loaded detail. attachView
 * must run before any other callback, because every method reads the lateinit view. dealDetail is
 * set only when the whole load succeeds, so the share and order methods do nothing until then.
 * Impressions gather in displayedProducts and move into trackedProducts only after a successful
 * batch send.
 */
package com.bellavex.user.mvp.deal.detail

import android.content.res.Resources
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.ktx.extension.toSlugUseUnderscore
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.mvp.deal.detail.model.DealProject
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import com.google.inject.Inject
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class DealDetailPresenter : DealDetailContract.Presenter {

    /**
     * Injected by field, so it must be set before any presenter method runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interactor: DealDetailContract.Interactor

    @Inject
    lateinit var resources: Resources

    /**
     * Set only by attachView; any method that runs before that call fails on access.
     */
    private lateinit var view: DealDetailContract.View
    /**
     * Null until the load chain in onViewCreated succeeds, and it stays null after a failed load.
     */
    private var dealDetail: DealDetail? = null
    /**
     * Created lazily. After onViewDestroyed unsubscribes it, an RxJava 1 CompositeSubscription
     * unsubscribes anything added later straight away.
     */
    private val subscriptions by lazy { CompositeSubscription() }
    /**
     * Holds the action that repeats the last failed load: it becomes onViewCreated after an error
     * and a no-op after success.
     */
    private var retry: () -> Unit = {}

    /**
     * Impressions waiting to be sent; items that compare equal are stored once.
     */
    private val displayedProducts: HashSet<PayloadTrackingView> = hashSetOf()
    /**
     * Impressions already sent successfully, used to filter repeats out of later batches.
     */
    private val trackedProducts: HashSet<PayloadTrackingView> = hashSetOf()

    override fun attachView(view: DealDetailContract.View) {
        this.view = view
    }

    override fun onViewCreated() {
        // Read once on the calling thread, before the chain moves to io; the getDeals stage uses
        // this captured value.
        val dealStatus = view.getDealStatus()
        // Loads the deal in stages: each stage copies the DealDetail with more data and pushes it
        // to the view on the main thread, then moves back to io for the next request. Secondary
        // requests fall back to the unchanged detail on error, so only a failing getDeal reaches
        // the error handler.
        subscriptions.add(
                (view.getDealDetail()?.run {
                    // With an existing detail from the view, only its dealId is kept, and a
                    // non-loading seed is pushed at once on the calling thread. Otherwise the seed
                    // is a placeholder with id 0 and isLoading true.
                    Single.just(
                            with(DealDetail(dealId = dealId, isLoading = false)) {
                                view.updateDeal(this)
                                this
                            }
                    )
                } ?: Single.just(DealDetail(dealId = 0L, isLoading = true)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // For the existing-detail path, the view receives the same seed a
                            // second time, now on the main thread.
                            view.updateDeal(it)
                        }
                        .observeOn(Schedulers.io())
                        .flatMap {
                            // The deal is fetched by the view's identifier and source page, not by
                            // the seed's dealId, so the seed is dropped here. The vendor lookup
                            // then adds membership type, the special-user flag and the vendor
                            // object.
                            interactor.getDeal(
                                    view.getDealIdentifier(),
                                    view.getSourcePage()
                            ).flatMap { detail ->
                                interactor.getVendorDetail(detail.vendorId)
                                        .map { vendorDetail ->
                                            detail.copy(vendorMembershipType = vendorDetail!!.displayMembership.data.membershipType,
                                                    vendorIsHilda = vendorDetail.isSpecialUser,
                                                    vendor = vendorDetail)
                                        }
                                        .onErrorReturn { detail }
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // Loading is cleared as soon as the core deal and vendor are known;
                            // the later stages only add data on top.
                            view.updateDeal(it.copy(isLoading = false))
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { detail ->
                            interactor.getPenaltyStatus(detail.vendorId)
                                    .map { penaltyStatus ->
                                        detail.copy(vendorPenaltyStatus = penaltyStatus)
                                    }
                                    .onErrorReturn {
                                        detail
                                    }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            view.updateDeal(it)
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { detail ->
                            interactor.getDeals(detail.dealId,
                                    dealStatus?.let { dealStatus.slug },
                                    detail.dealCategory?.parentCategory?.id,
                                    detail.dealCategory?.id,
                                    detail.isFlashDeal,
                                    detail.eventsId.toString().removeSurrounding("[", "]")
                            ).map {
                                detail.copy(otherDeals = it)
                            }.onErrorReturn {
                                detail
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            view.updateDeal(it)
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { detail ->
                            interactor.getDealsWithSameVendor(detail.dealId,
                                    if (detail.isPromoted) "promoted" else "all",
                                    null,
                                    null,
                                    detail.dealVendor?.id,
                                    detail.eventsId.toString().removeSurrounding("[", "]")
                            )
                                    .map {
                                        detail.copy(otherDealsWithSameVendor = it)
                                    }
                                    .onErrorReturn {
                                        detail
                                    }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            view.updateDeal(it)
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { detail ->
                            interactor.getVendorProjects(detail.vendorId)
                                    .map { projects ->
                                        val detailWithProject = if (projects.isNotEmpty()) {
                                            detail.copy(
                                                    dealProject = DealProject(projects[0].id, projects[0].slug)
                                            )
                                        } else {
                                            detail
                                        }
                                        detailWithProject
                                    }
                                    .onErrorReturn {
                                        detail
                                    }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            view.updateDeal(it)
                        }
                        .observeOn(Schedulers.io())
                        // Beware! flatMap is run in the background!
                        // Don't update the view here.
                        .flatMap { detail ->
                            if (detail.eventsId.isNullOrEmpty())
                                Single.just(detail)
                            else {
                                val eventBannerUrl =
                                        "https://${GlobalConfig.getUserFrontendBaseUrl()}/static-api/event/" +
                                                "${detail.eventsId!![0]}/banner.json"
                                interactor.getEventBanner(eventBannerUrl)
                                        .map {
                                            detail.copy(eventBanner = it)
                                        }
                                        .onErrorReturn {
                                            detail
                                        }
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            view.updateDeal(it)
                        }
                        .flatMap { detail ->
                            if (detail.estimatedPointEarned != null)
                                interactor.getEstimatedPointRate()
                                        .map {
                                            detail.copy(estimatedPointRate = it)
                                        }
                                        .onErrorReturn {
                                            detail
                                        }
                            else
                                Single.just(detail)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            view.updateDeal(it)
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { detail ->
                            interactor.getDealsPromo(detail.getProductTypes(), detail.dealVendor?.id, detail.dealVendor?.category?.slug)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map {
                                        view.promoCodeLoaded(it, detail.getProductTypes(), detail.dealVendor?.category?.slug)
                                        detail.copy(promoCodeCollection = it)
                                    }
                                    .onErrorReturn {
                                        detail
                                    }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // Pushes the promo result with loading cleared. The subscriber below
                            // pushes the same detail again.
                            view.updateDeal(it.copy(isLoading = false))
                        }
                        .subscribe(
                                {
                                    // The final detail is stored here, so share and order actions
                                    // can use it. Motion depends on whether the product type is
                                    // deals_promoted and whether any event ids exist.
                                    dealDetail = it
                                    view.updateDeal(it.copy(isLoading = false))

                                    view.setMotion((it.getProductTypes() == "deals_promoted"),
                                            it.eventsId.isNullOrEmpty().not())
                                    view.showShareButton()
                                    view.checkRedirectionAfterLogin()
                                    retry = {}
                                },
                                {
                                    // A failure here comes from a stage with no fallback. retry is
                                    // set to run the whole chain again from the start.
                                    it.printStackTrace()
                                    view.showLoadDealError()
                                    retry = { onViewCreated() }
                                }
                        )
        )
    }

    override fun onViewStarted() {
    }

    override fun onViewStopped() {
    }

    override fun onViewResumed() {
    }

    override fun onViewDestroyed() {
        // Cancels the load chain, so no further updateDeal calls reach the destroyed view.
        subscriptions.unsubscribe()
    }

    override fun onViewShareLink() {
        // Sharing needs both a deal profile and a vendor; when either is missing, nothing happens.
        val deal = dealDetail?.dealProfile
        val vendor = dealDetail?.dealVendor
        if (deal != null && vendor != null) {
            view.shareLink(
                    deal.slug!!,
                    deal.title!!,
                    dealDetail!!.isPromoted,
                    dealDetail!!.isFlashDeal,
                    vendor.name!!
            )
        }
    }

    override fun onClickOrderNow() {
        if (dealDetail != null) {
            // A null stock counts as orderable: stock null or 3 opens the order screen, while
            // stock 0 does nothing.
            val enableOrderNow = dealDetail?.stock == null || dealDetail?.stock!! > 0
            if (enableOrderNow) {
                view.showOrderNow(dealDetail?.dealProfile)
            }
        }
    }

    override fun setOrderNowVisibility() {
        if (dealDetail != null) {
            // Uses the same stock rule as onClickOrderNow, but here it only sets the button's
            // enabled state.
            val enableOrderNow = dealDetail?.stock == null || dealDetail?.stock!! > 0
            view.enableOrderNowButton(enableOrderNow)
        }
    }

    override fun setDealActionVisibility() {
        // The action is hidden for vendors or for a deleted deal. While dealDetail is null, only
        // isVendor decides.
        val hideDealAction = interactor.isVendor() || dealDetail?.status == DealDetail.DEAL_STATUS_DELETED
        view.hideDealAction(hideDealAction)
    }

    override fun logDisplayedProduct(deal: Deal, trackingScreenName: TrackingScreenName, sectionName: String) {
        // Each impression carries the user uuid, the guest uuid and the deal id as text. The
        // section name is turned into an underscore slug, so different spellings of one section
        // match.
        displayedProducts.add(
                ViewTrackingUtil.generateProductViewItem(
                        uuid = interactor.getUuid(),
                        guestUuid = interactor.getGuestUuid(),
                        itemId = deal.id.toString(),
                        trackingScreenName = trackingScreenName,
                        sectionName = sectionName.toSlugUseUnderscore()
                )
        )
    }

    override fun sendDisplayedProduct() {
        // Sends only impressions not yet tracked; a null or empty result skips the network call.
        val itemsToTrack = ViewTrackingUtil.extractUntrackedItems(displayedProducts, trackedProducts)
        if (itemsToTrack?.isNotEmpty() == true) {
            // This uses RxJava 2 schedulers, unlike the RxJava 1 load chain. The subscription is
            // not added to subscriptions, so onViewDestroyed does not cancel it.
            interactor.batchSendUntrackedItem(itemsToTrack)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // Items are marked tracked only after success, so a failed batch
                                // is offered again on the next send.
                                trackedProducts.addAll(itemsToTrack)
                            },
                            {
                                Timber.e(it)
                            }
                    )
        }
    }

    override fun onClickOtherDeal(deal: Deal, sectionName: String) {
        // The click is credited to the user uuid, or to the guest uuid when there is none. The
        // screen name is fixed to STORE_PRODUCT_DETAIL for every section.
        val customerId = interactor.getUuid()
        interactor.trackClickedItem(ViewTrackingUtil.generateProductClickItem(
                uuid = customerId ?: interactor.getGuestUuid(),
                guestUuid = interactor.getGuestUuid(),
                itemId = deal.id.toString(),
                trackingScreenName = TrackingScreenName.STORE_PRODUCT_DETAIL,
                sectionName = sectionName.toSlugUseUnderscore()
        ))
    }
}
