/*
 * Shows one promo code in a bottom sheet, copies it to the clipboard on request and loads its
 * campaign's terms. onCreateView inflates the binding, and onViewCreated wires the copy button,
 * fills the title and code, and asks the view model for the campaign whose LiveData fills the
 * terms. A copy shows a notification on the host when it is one of three known activities, then
 * logs an analytics event. The promo code is the only field written to the saved state, so it is
 * the only one a recreated sheet gets back.
 */
package com.bellavex.user.mvp.promocode.detailbottomsheet

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.bellavex.android.api.model.NotificationLoadType
import com.bellavex.android.api.model.PromoCode
import com.bellavex.user.R
import com.bellavex.user.activity.vendor.VendorDetailActivity
import com.bellavex.user.databinding.FragmentPromoDetailBottomsheetBinding
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.mvp.deal.detail.DealDetailActivity
import com.bellavex.user.mvp.promocode.PromoCodeListActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import roboguice.RoboGuice

class PromoCodeDetailBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPromoDetailBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var promoCode: PromoCode
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Together with productId this decides which analytics event a copy logs; both stay null on a
     * recreated sheet.
     */
    private var vendorSlug: String? = null
    private var productId: Long? = null
    private var lastActivity: String = ""
    lateinit var bellavexAnalytics: BellavexAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentPromoDetailBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Keep the content behind the sheet undimmed
        dialog?.apply {
            window?.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCopyToClipboard.setOnClickListener {
            val clipBoard =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)!!
            clipBoard.setPrimaryClip(ClipData.newPlainText("Promo Code", promoCode.code))
            // Hosts other than these three still get the code copied and the event tracked, but
            // show no notification.
            if (activity is VendorDetailActivity) {
                (activity as? VendorDetailActivity)?.showNotification(
                    NotificationLoadType.COPIEDSUCCEED, getString(R.string.promo_code_copied, promoCode.code), 2500
                )
            } else if (activity is DealDetailActivity) {
                (activity as? DealDetailActivity)?.showNotification(
                    NotificationLoadType.COPIEDSUCCEED, getString(R.string.promo_code_copied, promoCode.code), 2500
                )
            } else if (activity is PromoCodeListActivity) {
                (activity as? PromoCodeListActivity)?.showNotification(
                    NotificationLoadType.COPIEDSUCCEED, getString(R.string.promo_code_copied, promoCode.code), 2500
                )
            }
            // Runs on every copy, after any notification, whichever host the sheet is in.
            tracking()
        }

        // A sheet the system recreates was not built by newInstance, so it takes the factory and
        // the analytics from the injector, and its promo code from the saved state.
        if (!::viewModelFactory.isInitialized) {
            viewModelFactory = RoboGuice.getInjector(requireContext()).getInstance(ViewModelFactory::class.java)
        }
        if (!::bellavexAnalytics.isInitialized) {
            bellavexAnalytics = RoboGuice.getInjector(requireContext()).getInstance(BellavexAnalytics::class.java)
        }
        savedInstanceState?.getParcelable<PromoCode>(STATE_PROMO_CODE)?.let { promoCode = it }
        // Scoped to this sheet, so another sheet the same activity shows starts without the
        // campaign posted here; a sheet recreated by a turn keeps it.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[PromoCodeDetailBottomSheetViewModel::class.java]

        // Tied to the view's lifecycle so a destroyed view is never written to; a view rebuilt
        // while the view model survives gets the stored campaign as soon as it observes.
        viewModel.campaignDetailLiveData.observe(viewLifecycleOwner) { campaign ->
            binding.tvTerms.text =
                campaign.termsAndCondition.toSpannedHtml()
            // Cleared only when a campaign arrives; a failed fetch is only logged, so the skeleton
            // stays visible.
            binding.vTermsSkeleton.gone()
        }

        // promoCode is set by newInstance or the saved state; without it the title, code and terms
        // stay unfilled.
        if (::promoCode.isInitialized) {
            binding.tvPromoTitle.text = promoCode.title
            binding.tvPromoCode.text = promoCode.code

            // Called on every onViewCreated, so a rebuilt view requests the campaign again even
            // when the view model already holds it.
            viewModel.fetchCampaignDetail(promoCode.campaignId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::promoCode.isInitialized) {
            // Skipped when no promo code was ever set, so a sheet restored from that state also
            // leaves its fields unfilled.
            outState.putParcelable(STATE_PROMO_CODE, promoCode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the sheet does not hold its views after they are destroyed.
        _binding = null
    }

    private fun tracking() {
        // A vendor slug wins over a product id; with neither set, nothing is logged. Example: slug
        // "shop-a" and code "SAVE10" log the label "shop-a;SAVE10" with the type "vendor;promo".
        if (vendorSlug != null) {
            bellavexAnalytics.logEvent(
                AnalyticsEvent.firebasePromoSection(
                    "click_promo_button",
                    "$vendorSlug;${promoCode.code}",
                    "vendor;promo",
                    lastActivity
                )
            )
        } else if (productId != null) {
            // The product branch keeps the same label order, such as "42;SAVE10" for product id
            // 42.
            bellavexAnalytics.logEvent(
                AnalyticsEvent.firebasePromoSection(
                    "click_promo_button",
                    "$productId;${promoCode.code}",
                    "product;promo",
                    lastActivity
                )
            )
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and the restore in onViewCreated.
         */
        private const val STATE_PROMO_CODE = "promo_code"

        /**
         * Fields are assigned directly, not through arguments, so a fragment the system recreates
         * has none of them set; the view model factory and the analytics are then taken from the
         * injector and the promo code from the saved state, and the rest stay unset.
         */
        fun newInstance(
            promoCode: PromoCode,
            viewModelFactory: ViewModelFactory,
            vendorSlug: String?,
            productId: Long?,
            lastActivity: String,
            bellavexAnalytics: BellavexAnalytics,
        ): PromoCodeDetailBottomSheetFragment =
            PromoCodeDetailBottomSheetFragment().apply {
                this.promoCode = promoCode
                this.viewModelFactory = viewModelFactory
                this.vendorSlug = vendorSlug
                this.productId = productId
                this.lastActivity = lastActivity
                this.bellavexAnalytics = bellavexAnalytics
            }
    }
}
