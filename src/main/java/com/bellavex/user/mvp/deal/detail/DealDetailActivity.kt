/*
 * Runs the deal (product) detail screen. It reads the deal identifier, an optional preloaded
 * DealDetail, a status and a source page from the launching intent, attaches the injected
 * presenter, and draws whatever the presenter pushes back through the View callbacks. updateDeal
 * fills the vendor header from the binding and hands the same DealDetail to the Epoxy-style
 * controller, whose currentData is read again later by the chat and package actions to build
 * message navigation. Taps from list cells and bottom sheets come back through the listener
 * interfaces and turn into navigator calls, bottom sheets and analytics events. onCreate inflates
 * the binding, starts the presenter, then attaches the controller and reads dealStatus, and later
 * lifecycle callbacks flush tracking and detach the presenter.
 */
package com.bellavex.user.mvp.deal.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.bellavex.android.api.model.NotificationLoadType
import com.bellavex.android.api.model.PromoCode
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.oldModel.MembershipModel
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.core.config.GlobalConfig
import com.bellavex.tools.display.ScreenUtils
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityDealDetailBinding
import com.bellavex.user.dialog.CustomOneButtonDialog
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.analytics.AnalyticProperty
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.launchGoogleMaps
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.ktx.utility.DefaultShareableProvider
import com.bellavex.user.ktx.utility.FacebookShareableProvider
import com.bellavex.user.ktx.utility.GmailShareableProvider
import com.bellavex.user.ktx.utility.MessengerShareableProvider
import com.bellavex.user.ktx.utility.ShareableProviderProperties
import com.bellavex.user.ktx.utility.shareLinkIntent
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.library.configpopup.ConfigPopUp
import com.bellavex.user.library.configpopup.ConfigPopupPageName
import com.bellavex.user.mvp.deal.detail.model.DealAttachment
import com.bellavex.user.mvp.deal.detail.model.DealDetail
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.bellavex.user.mvp.deal.detail.model.DealPackageIncludes
import com.bellavex.user.mvp.deal.detail.model.DealProfile
import com.bellavex.user.mvp.deal.detail.model.DealProject
import com.bellavex.user.mvp.deal.detail.model.DealTerms
import com.bellavex.user.mvp.deal.detail.model.DealVendor
import com.bellavex.user.mvp.deal.detail.photosdetail.PhotosDetailActivity
import com.bellavex.user.mvp.deal.detail.view.DealOrderBottomFragment
import com.bellavex.user.mvp.deal.detail.view.DealPackageDetailBottomSheetFragment
import com.bellavex.user.mvp.deal.detail.view.DealTermsDetailBottomFragment
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.promocode.detailbottomsheet.PromoCodeDetailBottomSheetFragment
import com.bellavex.user.mvp.vendor.preview.vendorPreviewIntent
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import com.squareup.picasso.Picasso
import org.apache.commons.text.WordUtils
import android.os.Parcelable

/**
 * Intent extra keys. The getters further down read the same strings as literals, so a renamed key
 * must be changed in both places.
 */
private const val EXTRA_DEAL_IDENTIFIER = "extraDealIdentifier"
private const val EXTRA_DEAL_STATUS = "extraDealStatus"
private const val EXTRA_DEAL_DETAIL = "extraDealDetail"
private const val EXTRA_SOURCE_PAGE = "extraSourcePage"

@JvmOverloads
fun Context.dealDetailIntent(
    sourcePage: String?,
    dealIdentifier: String,
    dealDetail: DealDetail?,
    dealStatus: StoreDealStatus? = StoreDealStatus.ALL
): Intent {
    return Intent(this, DealDetailActivity::class.java).apply {
        putExtra(EXTRA_DEAL_IDENTIFIER, dealIdentifier)
        // The safe cast stores null when the status is null or not Parcelable, and getDealStatus
        // then falls back to ALL.
        putExtra(EXTRA_DEAL_STATUS, dealStatus as? Parcelable)
        // A null detail passes the cast and is stored as null, so getDealDetail returns null for
        // this launch.
        putExtra(EXTRA_DEAL_DETAIL, dealDetail as Parcelable?)
        putExtra(EXTRA_SOURCE_PAGE, sourcePage)
    }
}

/**
 * Implements the view contract and three listener interfaces, so list cells, the package sheet and
 * the order sheet all call back into this one activity.
 */
class DealDetailActivity : BaseActivity(), DealDetailContract.View, DealDetailController.Listener, DealPackageDetailBottomSheetFragment.Listener, DealOrderBottomFragment.Listener {

    private lateinit var binding : ActivityDealDetailBinding
    @Inject
    lateinit var presenter: DealDetailContract.Presenter
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    /**
     * Loaded and shown from onCreate through fetchPopUp, and dismissed in onDestroy.
     */
    @Inject
    private lateinit var mConfigPopUp: ConfigPopUp
    /**
     * Set only in promoCodeLoaded.
     */
    private lateinit var productTypes: String
    /**
     * Stays uninitialized when the presenter reports null tags. onClickSeeAllPromoCodes checks
     * isInitialized before reading it.
     */
    private lateinit var tags : String

    /**
     * Assigned at the end of onCreate from the intent, and read only when the user asks for more
     * deals of the same category.
     */
    private lateinit var dealStatus: StoreDealStatus
    /**
     * Built on first use, which is either setController in onCreate or an early updateDeal. The
     * listener is wired at that moment, so every controller click reaches this activity.
     */
    private val controller : DealDetailController by lazy {
        val controller = DealDetailController()
        controller.listener = this
        controller
    }

    /**
     * Returning false lets guests open the screen. Login is asked for only when a guest orders
     * (showOrderNow).
     */
    override fun needLogin(): Boolean {
        return false
    }

    override fun getDealDetail() : DealDetail? = intent.getParcelableExtra("extraDealDetail")

    /**
     * Falls back to ALL when the extra is absent or was stored as null.
     */
    override fun getDealStatus() : StoreDealStatus = intent.getParcelableExtra("extraDealStatus") ?: StoreDealStatus.ALL

    override fun getSourcePage() : String? = intent.getStringExtra("extraSourcePage")

    /**
     * The header is drawn from the same DealDetail before the list, and setData makes it the
     * controller's currentData for later click handlers.
     */
    override fun updateDeal(dealDetail: DealDetail) {
        updateVendorProfile(dealDetail)
        controller.setData(dealDetail)
    }

    /**
     * A failed load ends the loading header on what is shown and shows the server error alert.
     */
    override fun showLoadDealError() {
        // When nothing has been shown yet (currentData is null), only the alert appears.
        controller.currentData?.let { updateDeal(it.copy(isLoading = false)) }
        showServerErrorAlert()
    }

    /**
     * Chat from a list cell takes the same path as the bottom chat container, including the
     * sign-in event for guests.
     */
    override fun onClickChat() {
        onClickDetailProfileInterested()
    }

    override fun updateVendorProfile(dealDetail: DealDetail) {
        // Without a vendor the whole header, banner included, is hidden. The price-type checks at
        // the end still run in both branches.
        if(dealDetail.dealVendor == null){
            binding.imageViewCover.gone()
            binding.textViewProductTitle.gone()
            binding.textViewVendorDescription.gone()
            binding.separator.gone()
            binding.containerBanner.root.gone()
        } else {
            Picasso.get().load(dealDetail.dealVendor.cover).placeholder(R.drawable.ic_default_user).into(binding.imageViewCover)
            binding.imageViewCover.setOnClickListener {
                navigator.toVendorDetailActivity(dealDetail.vendorId)
            }
            binding.imageViewCover.visible()

            // Only DIAMOND, GOLD and SILVER get a badge. Any other type, or null, hides the badge
            // view.
            when(dealDetail.vendorMembershipType){
                MembershipModel.MembershipType.DIAMOND ->{
                    binding.imageViewMembership.setImageResource(R.mipmap.icon_badge_diamond)
                    binding.imageViewMembership.visible()
                }
                MembershipModel.MembershipType.GOLD ->{

                    binding.imageViewMembership.setImageResource(R.mipmap.icon_badge_gold)
                    binding.imageViewMembership.visible()
                }
                MembershipModel.MembershipType.SILVER ->{

                    binding.imageViewMembership.setImageResource(R.mipmap.icon_badge_silver)
                    binding.imageViewMembership.visible()
                }
                else -> binding.imageViewMembership.gone()
            }

            // capitalize upper-cases the first letter of each whitespace-separated word and leaves
            // the rest alone, e.g. "rustic garden package" becomes "Rustic Garden Package".
            binding.textViewProductTitle.text = WordUtils.capitalize(dealDetail.title)
            binding.textViewProductTitle.setOnClickListener {
                navigator.toVendorDetailActivity(dealDetail.vendorId)
            }
            binding.textViewProductTitle.visible()

            // The no-category string takes only the vendor name and is set as plain text. The
            // two-argument string is parsed as HTML so its markup renders.
            if(dealDetail.dealCategory == null ){
                binding.textViewVendorDescription.text = getString(R.string.deal_detail_description_header_null_category, dealDetail.dealVendor.name)
            }else {
                binding.textViewVendorDescription.text = getString(R.string.deal_detail_description_header, dealDetail.dealVendor.name, dealDetail.dealCategory.name).toSpannedHtml()
            }
            binding.textViewVendorDescription.setOnClickListener {
                navigator.toVendorDetailActivity(dealDetail.vendorId)
            }
            binding.textViewVendorDescription.visible()
            binding.separator.visible()
            setEventBanner(dealDetail)


            // The motion container is asked to measure again because several header views just
            // changed visibility.
            binding.containerDealDetail.requestLayout()
        }

        // A "hidden" price removes the order button and its separator and relabels chat as
        // contact-for-price. "start_from" only removes the button. This method never makes them
        // visible again.
        if (dealDetail.priceType == "hidden") {
            binding.buttonOrderNow.gone()
            binding.vBtnSeparator.gone()
            binding.textViewChatNow.text = getString(R.string.contact_for_price)
        }
        if(dealDetail.priceType == "start_from"){
            binding.buttonOrderNow.gone()
            binding.vBtnSeparator.gone()
        }

    }

    /**
     * Does nothing when the deal has no banner, so whatever the banner views already hold stays as
     * it is.
     */
    private fun setEventBanner(dealDetail: DealDetail){
        val eventBanner = dealDetail.eventBanner
        if (eventBanner != null){
            binding.containerBanner.apply {
                tvBannerText.text = eventBanner.description.toSpannedHtml()

                Picasso.get().load(eventBanner.logo).into(ivBanner)

                // Expects the banner to carry a button. The !! throws when it is missing.
                tvCtaBanner.text = eventBanner.button!!.text

                eventBanner.background?.let {
                    // topDown true gives a vertical gradient, otherwise it runs left to right.
                    val orientation = if(it.gradient!!.topDown!!) GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
                    // hex colours come without alpha; subtracting 0x1000000 sets the alpha byte to opaque
                    val colors = intArrayOf(
                            it.gradient!!.start!!.replace("#", "").toInt(16) - 16777216,
                            it.gradient!!.end!!.replace("#","").toInt(16) - 16777216
                    )


                    // Worked case for the colour conversion: start "#FF8800" parses to 16746496,
                    // and minus 16777216 gives -30720, whose Int bits are 0xFFFF8800. The
                    // background keeps square corners.
                    val gradientDrawable = GradientDrawable(orientation, colors).apply {
                        cornerRadius = 0f
                    }
                    vBackground.background = gradientDrawable
                }

                // Same colour conversion for the call-to-action button, but with corners rounded
                // by 16 dp converted to pixels for the device.
                eventBanner.button?.let {
                    val orientation = if(it.gradient!!.topDown!!) GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
                    val colors = intArrayOf(
                            it.gradient!!.start!!.replace("#", "").toInt(16) - 16777216,
                            it.gradient!!.end!!.replace("#","").toInt(16) - 16777216
                    )


                    val gradientDrawable = GradientDrawable(orientation, colors).apply {
                        cornerRadius = ScreenUtils.convertDIPToPixels(root.context, 16).toFloat()
                    }

                    tvCtaBanner.background = gradientDrawable
                }

                // The whole banner is tappable, and a null targetUrl makes the tap do nothing. The
                // !! on dealVendor holds because setEventBanner is reached only from the branch of
                // updateVendorProfile where the vendor was checked non-null.
                root.setOnClickListener {
                    val targetUrl = eventBanner.targetUrl
                    if(targetUrl != null){
                        onCtaBannerClick(targetUrl, dealDetail.dealVendor!!.slug)
                    }
                }
            }
        }
    }

    /**
     * SNAP_TO_START lines the target item up with the top of the list instead of scrolling only
     * until it becomes visible.
     */
    private fun smoothScrollToPosition(position: Int) {
        val smoothScroller = object: LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        binding.recyclerViewDealDetail.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Called by the order bottom sheet with the chosen quantity.
     */
    override fun onClickOrder(dealId: Long, quantity: Int) {
        navigator.toOrderNow(dealId, quantity)
    }

    /**
     * Picks one of four MotionLayout scene files from the promoted flag and the banner flag. The
     * four banner subviews are made visible together whenever a banner is shown.
     */
    override fun setMotion(isPromoted: Boolean, showBanner: Boolean) {
        if(isPromoted) {
            binding.textViewManagedByBellavex.visible()
            if(showBanner) {
                binding.apply {
                    containerBanner.root.visible()
                    containerBanner.ivBanner.visible()
                    containerBanner.tvBannerText.visible()
                    containerBanner.tvCtaBanner.visible()
                    containerDealDetail.loadLayoutDescription(R.xml.scene_deal_detail_promoted_with_banner)
                }
            }else {
                binding.apply {
                    containerBanner.root.gone()
                    containerDealDetail.loadLayoutDescription(R.xml.scene_deal_detail_promoted)
                }
            }
        } else {
            binding.textViewManagedByBellavex.gone()
            if (showBanner){
                binding.apply {
                    containerBanner.root.visible()
                    containerBanner.ivBanner.visible()
                    containerBanner.tvBannerText.visible()
                    containerBanner.tvCtaBanner.visible()
                    containerDealDetail.loadLayoutDescription(R.xml.scene_deal_detail_not_promoted_with_banner)
                }
            } else {
                binding.apply {
                    containerBanner.root.gone()
                    containerDealDetail.loadLayoutDescription(R.xml.scene_deal_detail_not_promoted)
                }
            }
        }

        // After the scene is swapped, the presenter is asked to decide the order-button and
        // deal-action visibility again, and the container is then re-measured.
        presenter.setOrderNowVisibility()
        presenter.setDealActionVisibility()
        binding.containerDealDetail.requestLayout()
    }

    /**
     * The link is the configured frontend host plus "/deals/" and the slug. Deals that are neither
     * promoted nor flash get product wording, and all others get deal wording. The Gmail provider
     * receives subject, mail body and the subject again. Facebook and Messenger receive only the
     * link. The default provider drives the chooser and the rest are passed as extra targets.
     */
    override fun shareLink(dealSlug: String, dealTitle: String, isPromoted: Boolean, isFlashDeals: Boolean, vendorName: String) {
        val dealLink = "https://${GlobalConfig.getUserFrontendBaseUrl()}/deals/$dealSlug"

        val defaultShareableProvider = DefaultShareableProvider(
                if(!isPromoted && !isFlashDeals) { getString(R.string.store_product_share_mail_subject, vendorName) } else { getString(R.string.store_deal_share_mail_subject, vendorName)},
                if(!isPromoted && !isFlashDeals) {  getString(R.string.store_product_share_text, vendorName, dealLink) } else { getString(R.string.store_deal_share_text, vendorName, dealLink)}
        )
        val gmailShareableProvider = GmailShareableProvider(
                if(!isPromoted && !isFlashDeals) { getString(R.string.store_product_share_mail_subject, vendorName) } else { getString(R.string.store_deal_share_mail_subject, vendorName)},
                if(!isPromoted && !isFlashDeals) { getString(R.string.store_product_share_mail_text, vendorName, dealLink) } else { getString(R.string.store_deal_share_mail_text, vendorName, dealLink)},
                if(!isPromoted && !isFlashDeals) { getString(R.string.store_product_share_mail_subject, vendorName) } else { getString(R.string.store_deal_share_mail_subject, vendorName)}
        )
        val facebookShareableProvider = FacebookShareableProvider(dealLink)
        val messengerShareableProvider = MessengerShareableProvider(dealLink)
        startActivity(shareLinkIntent(defaultShareableProvider, listOf<ShareableProviderProperties>(gmailShareableProvider, facebookShareableProvider, messengerShareableProvider)))
    }

    override fun toSearchVendor() {
        navigator.toAdvancedSearch()
    }

    /**
     * Only the project's slug is forwarded to the vendor preview.
     */
    override fun toVendorPreview(vendor: DealVendor, membershipType: MembershipModel.MembershipType?, dealProject: DealProject) {
        startActivity(vendorPreviewIntent(vendor, membershipType, dealProject.slug))
    }

    override fun showShareButton() {
        binding.containerToolbar.toolbar.showShareButton(true)
    }

    override fun onClickProfileBannerImage(imageUrls: ArrayList<String>) {
        startActivity(PhotosDetailActivity.intent(this, imageUrls))
    }

    /**
     * For guests a sign-in event is logged, but navigation still goes ahead. Nothing happens
     * without a contact vendor UUID. Promoted deals open the message screen with null cover and
     * name, while others pass the vendor's cover and name. The package id is null here, unlike the
     * package handler below.
     */
    override fun onClickDetailProfileInterested() {
        if(!navigator.mUserSession.isExists()) {
            logShowSignIn("message")
        }
        controller.currentData?.let {
            if (it.dealContactVendorUuid != null) {
                if (it.isPromoted) {
                    navigator.toDealMessage(null, null, it.dealSlug, it.dealContactVendorUuid, it.vendorIsHilda, it.dealPackages.orEmpty(), null, it.dealId, it.dealSlug, it.dealName, it.vendorMembershipType, it.vendorId)
                } else {
                    navigator.toDealMessage(it.vendorCover, it.vendorName, it.dealSlug, it.dealContactVendorUuid, it.vendorIsHilda, it.dealPackages.orEmpty(), null, it.dealId, it.dealSlug, it.dealName, it.vendorMembershipType, it.vendorId)
                }
            }
        }

    }

    /**
     * Guests are sent to login for a result, carrying the launching extras (or an empty bundle)
     * plus this screen's class and the STORE_AMOUNT marker that checkRedirectionAfterLogin looks
     * for, along with the intent's URI data. Signed-in users get a screen-view event for the order
     * sheet, and then the sheet opens.
     */
    override fun showOrderNow(dealProfile: DealProfile?) {
        if(!navigator.mUserSession.isExists()) {
            logShowSignIn("book_now")

            val bundle = intent.extras ?: Bundle()
            bundle.putSerializable("redirect screen", DealDetailActivity::class.java)
            bundle.putSerializable(AFTER_LOGIN_ACTION_EXTRAS, DealDetailPage.STORE_AMOUNT)
            navigator
                    .withExtras(bundle)
                    .withUriData(intent.data)
                    .startForResult(DEAL_DETAIL_LOGIN_REQUEST_CODE)
                    .toLogin()
        } else {
            // The !! requires the map to hold an entry for the order sheet's simple class name,
            // and the cast requires that entry to be a String.
            val screenName = BellavexAnalytics.Screen.screenNameMap[DealOrderBottomFragment::class.java.simpleName]!! as String
            bellavexAnalytics.logEvent(
                    AnalyticsEvent.firebaseScreenView(
                            screenName,
                            objectSlug = getDealDetail()?.dealSlug,
                            objectId = getDealDetail()?.dealId?.toString(),
                            objectType = "product"

                    )
            )
            val dealOrderBottomFragment = DealOrderBottomFragment.newInstance(dealProfile, this)
            dealOrderBottomFragment.show(supportFragmentManager, dealOrderBottomFragment.tag)
        }
    }

    /**
     * Every literal "{vendorSlug}" placeholder is replaced, e.g. "promo/{vendorSlug}/gift" with
     * slug "rose-decor" becomes "promo/rose-decor/gift".
     */
    private fun onCtaBannerClick(targetUrl: String, vendorSlug: String){
        val finalUrl = targetUrl.replace("{vendorSlug}", vendorSlug)
        navigator.toWebViewActivity(finalUrl, false)
    }

    /**
     * The listener is set so that the sheet's interested action comes back through
     * onClickInterested.
     */
    override fun onClickDealPackageDetail(currency: String, dealPackage: DealPackage) {
        val dealPackageDetailBottomSheetFragment = DealPackageDetailBottomSheetFragment.newInstance(currency, dealPackage)
        dealPackageDetailBottomSheetFragment.listener = this
        dealPackageDetailBottomSheetFragment.show(supportFragmentManager, dealPackageDetailBottomSheetFragment.tag)
    }

    /**
     * Works like the chat handler but passes the chosen package id, and logs no sign-in event.
     * Deal id, slug and name come from the intent's DealDetail rather than currentData, so they
     * are null when the screen was opened without a preloaded detail.
     */
    override fun onClickDealPackageInterested(dealPackage: DealPackage) {
        controller.currentData?.let {
            if (it.dealContactVendorUuid != null) {
                if (it.isPromoted) {
                    navigator.toDealMessage(null, null,
                            it.dealSlug,
                            it.dealContactVendorUuid,
                            it.vendorIsHilda,
                            it.dealPackages.orEmpty(),
                            dealPackage.id,
                            getDealDetail()?.dealId, getDealDetail()?.dealSlug,
                            getDealDetail()?.dealName,
                            it.vendorMembershipType,
                            it.vendorId
                    )
                } else {
                    navigator.toDealMessage(it.vendorCover, it.vendorName, it.dealSlug, it.dealContactVendorUuid, it.vendorIsHilda, it.dealPackages.orEmpty(), dealPackage.id, getDealDetail()?.dealId, getDealDetail()?.dealSlug, getDealDetail()?.dealName, it.vendorMembershipType, it.vendorId)
                }
            }
        }

    }

    override fun onClickDealVendor(vendor: DealVendor) {
        navigator.toVendorDetailActivity(vendor.id)
    }

    override fun onClickDealLocationOpenGoogleMap(latitude: String, longitude: String, query: String) {
        launchGoogleMaps(latitude, longitude, query)
    }

    override fun onClickDealTermsDetail(dealTerms: DealTerms) {
        val dealTermsDetailBottomFragment = DealTermsDetailBottomFragment.newInstance(dealTerms)
        dealTermsDetailBottomFragment.show(supportFragmentManager, dealTermsDetailBottomFragment.tag)
    }

    /**
     * The source-page string for the next screen is built from the view screen name, the parent
     * slug and the section kind. With screen name "pdp", slug "rose" and the same vendor, it
     * becomes "pdp_rose_related_product_by_vendor". A missing map entry becomes the text "null"
     * through toString. The next screen receives a DealDetail wrapping the tapped Deal.
     */
    override fun onClickOtherDealDetail(parentDealSlug: String?, deal: Deal, isSameVendor: Boolean, sectionNameRes: Int) {
        val name = getString(sectionNameRes)
        presenter.onClickOtherDeal(deal, name)
        val screenNameView = BellavexAnalytics.Screen.viewScreenNameMap[DealDetailActivity::class.java.simpleName].toString()

        val baseScreen =  "${screenNameView}_${parentDealSlug}"
        val section = if(isSameVendor) "vendor" else "product"
        val otherDealSection = "${baseScreen}_related_product_by_$section"
        navigator.toDealDetail(otherDealSection, deal.slug, DealDetail(deal))
    }

    /**
     * Logs the view-all event first, then opens the vendor's product list.
     */
    override fun onClickViewMoreOtherProductSameVendor(vendorId: Long, vendorName: String?)  {
        logViewAllEvent("PDP_click_view_allproduct_by_thisvendor")
        navigator.toVendorProductList(vendorId, null, vendorName, null, false, false)
    }

    /**
     * The status slug comes from the intent's status, which defaults to ALL.
     */
    override fun onClickViewMoreOtherDeals(parentCategorySlug: String?, subCategorySlug: String?) {
        logViewAllEvent("PDP_click_view_allproduct_samel2category")
        navigator.toStoreListDeal(dealStatus.slug, parentCategorySlug, subCategorySlug)
    }

    override fun onClickFlashDeals() {
        navigator.toStoreListFlashDeal()
    }

    /**
     * The package sheet's interested button takes the same route as tapping interested on a
     * package cell.
     */
    override fun onClickInterested(dealPackage: DealPackage) {
        onClickDealPackageInterested(dealPackage)
    }

    override fun onClickDealAttachment(dealAttachment: DealAttachment) {
        navigator.toWebViewActivity(dealAttachment.url, true)
    }

    override fun onClickDealNotAvailable(otherProductIndex: Int?) {
    }

    override fun onClickDealPackageIncludesDetail(packageIncludes: List<DealPackageIncludes>) {
    }

    override fun onClickDealPackageDetailInstallment() {
        navigator.toWebViewActivity("https://helpdesk.wedshop.example/hc/id/articles/360047120313-Apa-saja-Ketentuan-Umum-untuk-dapat-menikmati-fasilitas-cicilan-kartu-kredit-0-dengan-Wedshop-Pay-", true)
    }

    override fun onClickPaymentInformationIcon() {
        showDialogPaymentInformation()
    }

    /**
     * One-button dialog whose only button dismisses it.
     */
    private fun showDialogPaymentInformation(){
        CustomOneButtonDialog(this)
                .setButtonActionText(getString(R.string.ok_label))
                .hideSeparator()
                .setButtonActionAsDismiss()
                .setTitleText(getString(R.string.deal_detail_payment_rules_title))
                .setBodyText(getString(R.string.deal_detail_payment_dialog_information))
                .show()
    }

    override fun onClickFlexiMore() {
        navigator.toWebViewActivity("https://www.wedshop.example/flexi-reschedule", true)
    }

    /**
     * A disabled button also switches its label to out-of-stock.
     */
    override fun enableOrderNowButton(enabled: Boolean) {
        binding.buttonOrderNow.isEnabled = enabled
        binding.buttonOrderNow.text = getString(if (enabled) R.string.deal_detail_order_now else R.string.out_of_stock)
    }

    /**
     * True hides both the bottom button container and the chat label, and false shows them.
     */
    override fun hideDealAction(isVendor: Boolean){
        binding.containerButton.visibility = if(isVendor) View.GONE else View.VISIBLE
        binding.tvChatNowLabel.visibility = if(isVendor) View.GONE else View.VISIBLE
    }

    override fun onClickVendorInfo(vendorId: Long) {
        navigator.toVendorDetailActivity(vendorId)
    }

    override fun onClickPointFurthermore() {
        navigator.toWebViewActivity("https://www.wedshop.example/wedding-points/about", false)
    }

    /**
     * Stores the product types and tags for the see-all action. Null tags leave any earlier value
     * untouched. One "load" event is logged per promotion, with the value "dealId;code" matched to
     * the names "product;promo". For deal 42 and code "WED10" the value is "42;WED10", and without
     * a preloaded detail the id part reads "null".
     */
    override fun promoCodeLoaded(promoCodes: PromoCodeCollection, productTypes: String, tags: String?) {
        this.productTypes = productTypes
        tags?.let {
            this.tags = it
        }

        promoCodes.promotions.forEach { promoCode ->
            bellavexAnalytics.logEvent(
                    AnalyticsEvent.firebasePromoSection(
                            "load",
                            "${getDealDetail()?.dealId};${promoCode.code}",
                            "product;promo",
                            BellavexAnalytics.UserDefinedScreenName.STORE_PRODUCT_DETAIL.toString()
                    )
            )
        }
    }

    /**
     * The sheet gets the view-model factory, the deal id and the analytics instance so it can log
     * its own events. The view_tnc event uses the same "dealId;code" format as the load events.
     */
    override fun onclickPromoDetail(promoCode: PromoCode) {
        val promoCodeDetailBottomSheetFragment = PromoCodeDetailBottomSheetFragment.newInstance(promoCode, viewModelFactory, null,
        getDealDetail()?.dealId, BellavexAnalytics.UserDefinedScreenName.STORE_PRODUCT_DETAIL.toString(), bellavexAnalytics)

        promoCodeDetailBottomSheetFragment.show(supportFragmentManager, promoCodeDetailBottomSheetFragment.tag)

        bellavexAnalytics.logEvent(
                AnalyticsEvent.firebasePromoSection(
                        "view_tnc",
                        "${getDealDetail()?.dealId};${promoCode.code}",
                        "product;promo",
                        BellavexAnalytics.UserDefinedScreenName.STORE_PRODUCT_DETAIL.toString()
                )
        )
    }

    /**
     * Copies first, then confirms with a notification naming the code, and then logs the copy
     * event.
     */
    override fun onCopyPromoCode(promoCode: PromoCode) {
        copyToClipboard(promoCode.code)
        showNotification(NotificationLoadType.COPIEDSUCCEED, getString(R.string.promo_code_copied, promoCode.code), 2500)

        bellavexAnalytics.logEvent(
                AnalyticsEvent.firebasePromoSection(
                    "copy_promo_code",
                    "${getDealDetail()?.dealId};${promoCode.code}",
                    "product;promo",
                    BellavexAnalytics.UserDefinedScreenName.STORE_PRODUCT_DETAIL.toString()
                )
        )
    }

    override fun onClickSeeAllPromoCodes() {
        // Uses productTypes, so promoCodeLoaded must have run first. Tags are passed as null when none were loaded.
        navigator.toPromoCode(getDealDetail()?.vendorId, null, getDealDetail()?.dealId, productTypes, if (::tags.isInitialized) tags else null)
        bellavexAnalytics.logEvent(
                AnalyticsEvent.firebasePromoSectionViewAll(
                        "${getDealDetail()?.dealId}",
                        "product",
                        BellavexAnalytics.UserDefinedScreenName.STORE_PRODUCT_DETAIL.toString()
                )
        )
    }

    /**
     * Each displayed deal is forwarded to the presenter with its section name resolved from the
     * resource id. onPause later calls sendDisplayedProduct.
     */
    override fun onDisplayedDeals(deal: Deal, trackingScreenName: TrackingScreenName, sectionNameResources: Int) {
        val sectionName = getString(sectionNameResources)
        presenter.logDisplayedProduct(deal, trackingScreenName, sectionName)
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is only the clip's description and is not pasted.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.containerToolbar.toolbar)
        // Both back controls call super.onBackPressed directly.
        binding.apply {
            containerToolbar.toolbar.apply {
                showBackButton(true)
                setBackClickListener { super.onBackPressed() }
                showBellavexPayButton(false)
                showNotificationButton(false)
                showChatButton(false)
            }
            // The share button appears at once only when the intent carries a slug. The presenter
            // can also show it later through showShareButton.
            getDealDetail()?.dealSlug?.let { showShareButton() }
            containerToolbar.toolbar.setShareClickListener {
                presenter.onViewShareLink()
            }
            containerToolbar.toolbar.setSearchClickListener { toSearchVendor() }
            imageViewBack.setOnClickListener { super.onBackPressed() }
            containerChat.setOnClickListener { onClickDetailProfileInterested() }
            buttonOrderNow.setOnClickListener { presenter.onClickOrderNow() }
        }
        // The view is attached before onViewCreated so the presenter can call back into it
        // straight away.
        initializePresenter()
        presenter.onViewCreated()


        binding.recyclerViewDealDetail.setController(controller)

        binding.apply {
            searchIcon.setOnClickListener {
                navigator.toAdvancedSearch()
            }
            // Default banner text, which setEventBanner overwrites when the deal has its own
            // banner.
            containerBanner.tvBannerText.text = getString(R.string.owf_message).toSpannedHtml()
        }

        // Read after the presenter has started, and needed before any view-more-deals tap.
        dealStatus = getDealStatus()
        fetchPopUp()
    }

    /**
     * Runs on every resume, so coming back from another screen logs the screen view again.
     */
    override fun onResume() {
        super.onResume()
        val screenName = BellavexAnalytics.Screen.screenNameMap[DealDetailActivity::class.java.simpleName]!! as String
        bellavexAnalytics.logEvent(AnalyticsEvent.firebaseScreenView(
                screenName = screenName,
                objectSlug = getDealDetail()?.dealSlug,
                objectId = getDealDetail()?.dealId?.toString(),
                objectType = "product"
        ))
    }

    override fun onPause() {
        super.onPause()
        // Hands the collected displayed-product tracking to the presenter each time the screen
        // leaves the foreground.
        presenter.sendDisplayedProduct()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful login started from showOrderNow finishes this instance, and any other
        // result keeps it open.
        if(requestCode == DEAL_DETAIL_LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onStop() {
        // The presenter is told before the framework stops or destroys the activity.
        presenter.onViewStopped()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onViewDestroyed()
        mConfigPopUp.dismiss()
        super.onDestroy()
    }

    private fun fetchPopUp() {
        mConfigPopUp
                .loadAndShow(ConfigPopupPageName.store_product_detail, this)
    }

    /**
     * When the intent carries the STORE_AMOUNT marker left by the login flow, the order action is
     * replayed. The extra is then removed so a later call does not order again.
     */
    override fun checkRedirectionAfterLogin() {
        val afterLoginAction = intent.getSerializableExtra(AFTER_LOGIN_ACTION_EXTRAS)
        if(afterLoginAction == DealDetailPage.STORE_AMOUNT) {
            presenter.onClickOrderNow()
        }
        intent.removeExtra(AFTER_LOGIN_ACTION_EXTRAS)
    }

    override fun initializePresenter() {
        presenter.attachView(this)
    }

    /**
     * Returns an empty string when the extra is absent.
     */
    override fun getDealIdentifier(): String = intent.getStringExtra("extraDealIdentifier") ?: ""


    companion object {
        /**
         * Request code that onActivityResult matches to recognise the login started from
         * showOrderNow.
         */
        private const val DEAL_DETAIL_LOGIN_REQUEST_CODE = 1010
        const val AFTER_LOGIN_ACTION_EXTRAS = "AFTER_LOGIN"
    }

    /**
     * Marker for the action to replay after login. STORE_AMOUNT means open ordering.
     */
    enum class DealDetailPage{
        STORE_AMOUNT
    }

    /**
     * Builds two parallel semicolon lists of property names and values. A flash deal with slug
     * "rose" and vendor "florist" gives "is_flash_deals;deal_slug;vendor_slug" and
     * "1;rose;florist". A non-flash deal gives "deal_slug;vendor_slug" and "rose;florist". Missing
     * values become empty strings, giving just ";".
     */
    private fun logViewAllEvent(eventName: String){
        val isFlash = getDealDetail()?.isFlashDeal ?: false
        val dealSlug = getDealDetail()?.dealSlug ?: ""
        val vendorSlug = getDealDetail()?.dealVendor?.slug ?: ""
        val propertiesName = if(isFlash) "is_flash_deals;deal_slug;vendor_slug" else "deal_slug;vendor_slug"
        val parameters = if(isFlash) "1;"+ dealSlug +";"+ vendorSlug else dealSlug +";"+ vendorSlug
        bellavexAnalytics.logEvent(
                event = AnalyticsEvent.firebaseEventProperty(
                        eventName = eventName,
                        property = AnalyticProperty(
                                screenName = BellavexAnalytics.Screen.userDefinedNameMap[this::class.java.simpleName],
                                objectSlugValue = parameters,
                                type = propertiesName
                        ),
                        action = "click"
                )
        )

    }
}
