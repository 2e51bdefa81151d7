/*
 * Turns one DealDetail snapshot into the ordered list of Epoxy models for a deal detail screen.
 * Each section is added only when its data is present, in a fixed order: loading header, profile,
 * availability banner, flash countdown, package detail, promo codes, description, attachments,
 * vendor, location, payment rules, terms, then two lists of related deals. Every click from a
 * row's view callback is forwarded to the controller's single Listener. While building, the
 * controller records in otherProductIndex where the first related-deals list sits, so the
 * not-available banner can tell the host where to scroll.
 */
package com.bellavex.user.mvp.deal.detail

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.bellavex.android.api.model.PromoCode
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.user.R
import com.bellavex.user.mvp.deal.common.DealListener
import com.bellavex.user.mvp.deal.detail.model.DealAttachment
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.bellavex.user.mvp.deal.detail.model.DealPackageIncludes
import com.bellavex.user.mvp.deal.detail.model.DealTerms
import com.bellavex.user.mvp.deal.detail.model.DealVendor
import com.bellavex.user.mvp.deal.detail.view.AvailabilityType
import com.bellavex.user.mvp.deal.detail.view.DealAttachmentViewHolder
import com.bellavex.user.mvp.deal.detail.view.DealAvailabilityModel
import com.bellavex.user.mvp.deal.detail.view.DealLocationViewHolder
import com.bellavex.user.mvp.deal.detail.view.DealPackageDetailViewHolder
import com.bellavex.user.mvp.deal.detail.view.DealPaymentRulesModel
import com.bellavex.user.mvp.deal.detail.view.DealProfileModel
import com.bellavex.user.mvp.deal.detail.view.DealTermsViewHolder
import com.bellavex.user.mvp.deal.detail.view.DealVendorModel
import com.bellavex.user.mvp.deal.detail.view.dealAttachment
import com.bellavex.user.mvp.deal.detail.view.dealAvailability
import com.bellavex.user.mvp.deal.detail.view.dealDescription
import com.bellavex.user.mvp.deal.detail.view.dealLocation
import com.bellavex.user.mvp.deal.detail.view.dealPackageDetail
import com.bellavex.user.mvp.deal.detail.view.dealPaymentRules
import com.bellavex.user.mvp.deal.detail.view.dealProfile
import com.bellavex.user.mvp.deal.detail.view.dealTerms
import com.bellavex.user.mvp.deal.detail.view.dealVendor
import com.bellavex.user.mvp.home.dashboard.view.deal.HomeDealModel
import com.bellavex.user.mvp.home.dashboard.view.deal.homeDeal
import com.bellavex.user.mvp.home.dashboard.view.loading.homeLoading
import com.bellavex.user.mvp.home.store.view.storeFlashDealCountdown
import com.bellavex.user.mvp.promocode.model.promoCodeSection
import com.bellavex.user.view.vendor.ViewVendorDetailPromo
import kotlin.math.floor

/**
 * Epoxy calls buildModels with the DealDetail passed to setData, and runs it again on each new
 * snapshot, so the whole screen is rebuilt from that one object.
 */
class DealDetailController: TypedEpoxyController<DealDetail>() {

    /**
     * Held as nullable, and every forwarding call uses a safe call, so clicks made while no
     * listener is set are dropped.
     */
    var listener: Listener? = null
    /**
     * Model count at the moment the first related-deals section is added, meaning its adapter
     * position; null when neither related list is built.
     */
    var otherProductIndex: Int? = null

    init {
        // Turns off Epoxy's debug logging for this controller.
        setDebugLoggingEnabled(false)
    }

    override fun buildModels(data: DealDetail) {
        // Cleared so that a rebuild with no related deals does not keep a position left over from
        // the previous data.
        otherProductIndex = null
        // The loading header is only put at the top; building does not stop here, so any sections
        // already in the data are still shown under it.
        if (data.isLoading) {
            homeLoading {
                id("loadingHeader")
            }
        }

        // Deal Profile
        data.dealProfile?.let {
            // The profile section is built only when dealProfile is non-null.
            dealProfile {
                id("dealProfile")
                dealProfile(it)
                listener(object : DealProfileModel.Listener{
                    override fun onClickPromotionalImage(imageUrls: ArrayList<String>) {
                        // Qualified with this@DealDetailController so the call reaches the
                        // controller's listener from inside the model's anonymous listener.
                        this@DealDetailController.listener?.onClickProfileBannerImage(imageUrls)
                    }
                })
            }
        }

        // Deal Not Available
        if (data.status == DealDetail.DEAL_STATUS_DELETED) {
            // Both availability branches use the same id, which holds because the if/else builds
            // at most one of them.
            dealAvailability {
                id("dealNotAvailable")
                availabilityType(AvailabilityType.NOTAVAILABLE)
                listener(object : DealAvailabilityModel.Listener {
                    override fun onCLickNotAvailableBanner() {
                        // otherProductIndex is read when the banner is clicked, so it holds the
                        // value from the end of the last build.
                        listener?.onClickDealNotAvailable(otherProductIndex)
                    }
                })
            }
        } else if (data.vendorPenaltyStatus != null &&
            data.vendorPenaltyStatus?.productDetailWhitelist == false &&
            data.vendorPenaltyStatus?.isPenalty == true &&
            data.vendorPenaltyStatus?.activeStatus == 4 &&
            data.isManageByBellavex == false
        ) {
            // The penalty banner needs every condition to hold: not whitelisted, penalised,
            // activeStatus 4, and not managed by Bellavex. A null isManageByBellavex also
            // fails the check, because it is compared with false.
            dealAvailability {
                id("dealNotAvailable")
                // Same banner as for a deleted deal, shown with the not-active type instead.
                availabilityType(AvailabilityType.NOTACTIVE)
                listener(object : DealAvailabilityModel.Listener {
                    override fun onCLickNotAvailableBanner() {
                        listener?.onClickDealNotAvailable(otherProductIndex)
                    }
                })
            }
        }

        // Flash DealCountdown
        if (data.flashExpiredAt != null) {
            // The countdown appears whenever flashExpiredAt is set, whatever the deal status.
            storeFlashDealCountdown {
                id("storeFlashDealCountDown")
                endDate(data.flashExpiredAt)
            }
        }

        //Product Detail
        data.dealPackages?.let {
            // Only the first package is shown; any further packages in the list are not rendered
            // here.
            if (it.isNotEmpty()) {
                dealPackageDetail {
                    id("dealPackageDetail")
                    // Precondition: dealProfile must be non-null whenever dealPackages is
                    // non-empty, since the !! throws otherwise.
                    dealProfile(data.dealProfile!!)
                    currency(data.dealProfile!!.currency)
                    dealPackage(it[0])
                    // Points are rounded down before display, e.g. 12.7 becomes 12 and -0.5
                    // becomes -1; a null estimate stays null.
                    dealPoints(data.estimatedPointEarned?.let { points -> floor(points).toInt() })
                    dealPointsRate(data.estimatedPointRate)
                    dealInstallments(data.dealInstallments)
                    dealMinOrder(data.minimumPurchase)
                    dealPackageListener(object : DealPackageDetailViewHolder.Listener {
                        override fun onClickDealPackageDetailInstallment() {
                            listener?.onClickDealPackageDetailInstallment()
                        }
                        override fun onClickFlexiMore() {
                            listener?.onClickFlexiMore()
                        }
                        override fun onClickPointFurthermore() {
                            listener?.onClickPointFurthermore()
                        }
                    })
                }
            }
        }

        // Application PromoCode
        data.promoCodeCollection?.let {promoCodeCollection ->
            if (promoCodeCollection.promotions.isNotEmpty()) {
                promoCodeSection {
                    id("dealPromoCodes")
                    promoCodes(promoCodeCollection.promotions)
                    // The total comes from pagination, so it can be larger than the number of
                    // promotions handed to the section.
                    total(promoCodeCollection.pagination.totalData)
                    listener(object :ViewVendorDetailPromo.PromoCodeAdapter.Listener{
                        override fun onUpperSection(promoCode: PromoCode) {
                            listener?.onclickPromoDetail(promoCode)
                        }
                        // The row position is ignored; only the promo code reaches the host.
                        override fun onBottomSection(position: Int, promoCode: PromoCode) {
                            listener?.onCopyPromoCode(promoCode)

                        }

                    })
                    seeAllClickListener(View.OnClickListener {
                        listener?.onClickSeeAllPromoCodes()
                    })
                }
            }
        }

        // Deal Description
        data.dealPackages?.let {
            // Uses the same first-package rule as the package detail section above.
            if (it.isNotEmpty()) {
                dealDescription {
                    id("dealDescription")
                    description(data.dealDescription)
                    dealPackage(it[0])
                    dealPackageIncludes(data.dealPackageIncludes)
                }
            }
        }

        // Deal Attachment
        if (!data.dealAttachment.isNullOrEmpty()) {
            dealAttachment {
                id("dealAttachment")
                dealAttachment(data.dealAttachment)
                dealAttachmentListener(object : DealAttachmentViewHolder.Listener{
                    override fun onClickDealAttachment(dealAttachment: DealAttachment) {
                        listener?.onClickDealAttachment(dealAttachment)
                    }

                })
            }
        }

        // Vendor Profile
        if (data.vendor != null) {
            // Built whenever a vendor object exists.
            dealVendor {
                id("dealVendor")
                vendorModel(data.vendor)
                listener(object : DealVendorModel.Listener {
                    override fun onClickVendorInfo(vendorId: Long) {
                        this@DealDetailController.listener?.onClickVendorInfo(vendorId)
                    }
                })
            }
        }

        // Deal Location
        if (data.dealCity != null && data.dealCountryIso != null) {
            // City and country ISO are both required, while dealLocation itself is passed through
            // without a null check.
            dealLocation {
                id("dealLocation")
                dealLocation(data.dealLocation)
                dealCity(data.dealCity)
                dealCountryIso(data.dealCountryIso)
                dealLocationListener(object : DealLocationViewHolder.Listener{
                    override fun onClickDealLocationOpenGoogleMap(latitude: String, longitude: String, query: String?) {
                        // A null query from the view is turned into an empty string, because the
                        // host's callback takes a non-null String.
                        listener?.onClickDealLocationOpenGoogleMap(latitude, longitude, query.orEmpty())
                    }
                })
            }
        }

        // Payment Rules
        if (!data.dealPaymentRules.isNullOrEmpty()) {
            // Additional info is shown only inside this section, so it never appears when the
            // payment rules are null or empty.
            dealPaymentRules {
                id("dealPaymentRules")
                paymentRules(data.dealPaymentRules)
                additionalInfoData(data.additionalInfo)
                listener(object : DealPaymentRulesModel.Listener {
                    override fun onClickInformation() {
                        listener?.onClickPaymentInformationIcon()
                    }
                })
            }
        }

        // TOS
        if (data.dealTerms != null && (data.dealTerms?.terms?.length ?: 0) > 0) {
            // Built only when the terms text has at least one character; null terms count as
            // length 0.
            dealTerms {
                id("dealTerms")
                dealTerms(data.dealTerms)
                dealTermsListener(object : DealTermsViewHolder.Listener{
                    override fun onClickDealTermsDetail(dealTerms: DealTerms) {
                        this@DealDetailController.listener?.onClickDealTermsDetail(dealTerms)
                    }
                })
            }
        }

        // Others deals with same vendor
        val otherDealsWithSameVendor = data.otherDealsWithSameVendor
        // Flash deals never show the same-vendor list, even when it has entries.
        if (!otherDealsWithSameVendor.isNullOrEmpty() && !data.isFlashDeal) {
            // Records the adapter position this section is about to take, so the not-available
            // banner can point at it. The banner's callback reads otherProductIndex when clicked,
            // not when built, so a value set here, after the banner, is still seen. The value is
            // cleared at the start of every build.
            otherProductIndex = modelCountBuiltSoFar
            homeDeal {
                id("otherDealsWithSameVendor")
                // At most five deals are shown, e.g. a list of 8 shows the first 5.
                deals(otherDealsWithSameVendor.take(5))
                title(R.string.deal_detail_other_deals_with_same_vendor)
                backgroundColor(R.color.white)
                // The decision uses the full list size, not the five shown: 3 or more deals put
                // the see-more button beside the header, 1 or 2 hide it.
                seeMoreButtonPosition(
                    if (otherDealsWithSameVendor.size > 2) HomeDealModel.SeeMoreButtonPosition.BESIDE_HEADER
                    else HomeDealModel.SeeMoreButtonPosition.NONE
                )
                showSeparator(false)
                dealListener(object : DealListener{
                    override fun onClickDeal(deal: Deal) {
                        // The current deal's slug is sent with the tapped deal, with isSameVendor
                        // true to mark which list the tap came from.
                        listener?.onClickOtherDealDetail(
                            parentDealSlug = data.dealSlug, deal = deal, isSameVendor = true,
                            sectionNameRes = R.string.deal_detail_other_deals_with_same_vendor
                        )
                    }

                    override fun onClickViewMore() {
                        // Lets the host open the vendor's full product list using the vendor id
                        // and name from this detail.
                        listener?.onClickViewMoreOtherProductSameVendor(data.vendorId, data.vendorName)
                    }

                    override fun onDisplayedDeal(deal: Deal) {
                        // Impression callback, tagged with the product-detail screen name and this
                        // section's title resource so the two lists can be told apart.
                        listener?.onDisplayedDeals(deal = deal, trackingScreenName = TrackingScreenName.STORE_PRODUCT_DETAIL,
                            sectionNameResources = R.string.deal_detail_other_deals_with_same_vendor)
                    }

                })
            }
        }

        // Other Deals
        if (data.otherDeals != null && data.otherDeals!!.isNotEmpty()) {
            // Keep the index set by the same-vendor section; otherwise point at this section.
            if (otherProductIndex == null) {
                // Only reached when the same-vendor list was skipped, so the banner then points at
                // this list instead.
                otherProductIndex = modelCountBuiltSoFar
            }
            homeDeal {
                id("deals")
                // Unlike the same-vendor list, this list is passed in full with no cap, and its
                // see-more button is always shown.
                deals(data.otherDeals)
                title(R.string.store_other_product_you_may_like)
                backgroundColor(R.color.white)
                seeMoreButtonPosition(HomeDealModel.SeeMoreButtonPosition.BESIDE_HEADER)
                showSeparator(true)
                dealListener(object : DealListener {
                    override fun onClickDeal(deal: Deal) {
                        // isSameVendor false marks taps that come from this general list.
                        listener?.onClickOtherDealDetail(
                            parentDealSlug = data.dealSlug, deal = deal, isSameVendor = false,
                            sectionNameRes = R.string.store_other_product_you_may_like
                        )
                    }

                    override fun onClickViewMore() {
                        // flash deals
                        if (data.flashExpiredAt != null) {
                            listener?.onClickFlashDeals()
                            // other deals
                        } else {
                            listener?.onClickViewMoreOtherDeals(
                                parentCategorySlug = data.dealCategory?.parentCategory?.slug,
                                subCategorySlug = data.dealCategory?.slug
                            )
                        }
                    }

                    override fun onDisplayedDeal(deal: Deal) {
                        // Impressions here carry this section's title resource, separate from the
                        // same-vendor list's.
                        listener?.onDisplayedDeals(
                            deal = deal, trackingScreenName = TrackingScreenName.STORE_PRODUCT_DETAIL,
                            sectionNameResources = R.string.store_other_product_you_may_like
                        )
                    }
                })
            }
        }
    }

    /**
     * Callbacks the host screen implements to handle every click and impression forwarded from the
     * built models.
     */
    interface Listener {
        fun onClickDealNotAvailable(otherProductIndex: Int?)
        fun onClickProfileBannerImage(imageUrls: ArrayList<String>)
        fun onClickDetailProfileInterested()
        fun onClickDealTermsDetail(dealTerms: DealTerms)
        fun onClickDealVendor(vendor: DealVendor)
        fun onClickDealPackageDetail(currency: String, dealPackage: DealPackage)
        fun onClickDealPackageDetailInstallment()
        fun onClickFlexiMore()
        fun onClickPointFurthermore()
        fun onClickDealPackageInterested(dealPackage: DealPackage)
        fun onClickDealPackageIncludesDetail(packageIncludes: List<DealPackageIncludes>)
        fun onClickOtherDealDetail(parentDealSlug: String?, deal: Deal, isSameVendor: Boolean, sectionNameRes: Int)
        fun onClickViewMoreOtherProductSameVendor(vendorId: Long, vendorName: String?)
        fun onClickViewMoreOtherDeals(parentCategorySlug: String?, subCategorySlug: String?)
        fun onClickFlashDeals()
        fun onDisplayedDeals(deal: Deal, trackingScreenName: TrackingScreenName, sectionNameResources: Int)
        fun onClickPaymentInformationIcon()
        fun onClickVendorInfo(vendorId: Long)
        fun onClickDealLocationOpenGoogleMap(latitude: String, longitude: String, query: String)
        fun onClickDealAttachment(dealAttachment: DealAttachment)
        fun onclickPromoDetail(promoCode: PromoCode)
        fun onCopyPromoCode(promoCode: PromoCode)
        fun onClickSeeAllPromoCodes()
    }
}
