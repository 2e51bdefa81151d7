/*
 * Defines the contract for a deal detail screen as three interfaces. The Presenter is bound to a
 * View through BasePresenter<View>. The View exposes getters for the deal identifier, source page,
 * current detail and status, plus callbacks that update or show parts of the screen. The
 * Interactor returns its results as RxJava 1 Single values, except for batch tracking, which
 * returns an RxJava 2 Completable.
 */
package com.bellavex.user.mvp.deal.detail

import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.model.vendor.Project
import com.bellavex.android.api.oldModel.EventBanner
import com.bellavex.android.api.oldModel.MembershipModel
import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.VendorPenaltyStatus
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.architecture.mvp.BasePresenter
import com.bellavex.android.architecture.mvp.BaseView
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.mvp.deal.detail.model.DealProfile
import com.bellavex.user.mvp.deal.detail.model.DealProject
import com.bellavex.user.mvp.deal.detail.model.DealVendor
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import io.reactivex.Completable
import rx.Single

interface DealDetailContract {
    interface View : BaseView {
        fun checkRedirectionAfterLogin()
        fun updateDeal(dealDetail: DealDetail)
        fun showLoadDealError()

        // region getter
        fun getDealIdentifier(): String?
        fun getSourcePage(): String?
        fun getDealDetail(): DealDetail?

        fun updateVendorProfile(dealDetail: DealDetail)
        /**
         * The profile is nullable, so implementers must handle showing Order Now without one.
         */
        fun showOrderNow(dealProfile: DealProfile?)
        fun enableOrderNowButton(enabled: Boolean)
        /**
         * The flag takes the same form as Interactor.isVendor, which is the likely caller-side
         * source.
         */
        fun hideDealAction(isVendor: Boolean)

        fun getDealStatus(): StoreDealStatus

        fun showShareButton()
        fun shareLink(dealSlug: String, dealTitle: String, isPromoted: Boolean, isFlashDeals: Boolean, vendorName: String)
        fun setMotion(isPromoted: Boolean, showBanner: Boolean)

        /**
         * Here productTypes is non-null and tags is nullable, while getDealsPromo accepts a
         * nullable productTypes.
         */
        fun promoCodeLoaded(promoCodes: PromoCodeCollection, productTypes: String, tags: String?)

        fun toSearchVendor()
        /**
         * The membership type is nullable, but the vendor and project must always be supplied.
         */
        fun toVendorPreview(vendor: DealVendor, membershipType: MembershipModel.MembershipType?, dealProject: DealProject)
    }

    interface Presenter : BasePresenter<View> {
        fun setOrderNowVisibility()
        fun setDealActionVisibility()
        fun onClickOrderNow()
        fun onClickOtherDeal(deal: Deal, sectionName: String)
        /**
         * Logging one product and sending displayed products pair with trackClickedItem and
         * batchSendUntrackedItem on the Interactor.
         */
        fun logDisplayedProduct(deal: Deal, trackingScreenName: TrackingScreenName, sectionName: String)
        fun onViewShareLink()
        fun sendDisplayedProduct()
    }

    interface Interactor {
        /**
         * The nullable parameters match the nullable View getters getDealIdentifier and
         * getSourcePage, so their results can be passed straight through.
         */
        fun getDeal(identifier: String?, sourcePage: String?): Single<DealDetail>
        fun postViewDealDetail(dealId: Long, sourcePage: String?)
        fun getDealsPromo(productTypes: String?, vendorId: Long?, vendorTags: String?): Single<PromoCodeCollection>
        /**
         * A signed-in id may be absent, whereas the guest id is declared non-null.
         */
        fun getUuid(): String?
        fun getGuestUuid(): String
        fun isVendor(): Boolean
        fun getEstimatedPointRate(): Single<Double>
        fun getDealsWithSameVendor(excludeId: Long, status: String?, parentCategoryId: Long?, categoryId: Long?, vendorId: Long?, eventsId: String?): Single<List<Deal>>
        /**
         * Unlike getDealsWithSameVendor, this takes an isFlashDeal flag instead of a vendor id,
         * and it also excludes one deal by id.
         */
        fun getDeals(excludeId: Long, status: String?, parentCategoryId: Long?, categoryId: Long?, isFlashDeal: Boolean, eventsId: String?): Single<List<Deal>>
        fun trackClickedItem(trackingClickItem: PayloadTrackingView)
        /**
         * Completable comes from io.reactivex while Single comes from rx, so combining them needs
         * an explicit conversion.
         */
        fun batchSendUntrackedItem(untrackedItem: List<PayloadTrackingView>): Completable
        fun getEventBanner(url: String?): Single<EventBanner>
        fun getVendorDetail(vendorId: Long): Single<VendorModel?>
        fun getPenaltyStatus(vendorId: Long): Single<VendorPenaltyStatus?>
        fun getVendorProjects(vendorId: Long): Single<List<Project>>
    }
}
