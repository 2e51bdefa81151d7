/*
 * Shows one deal package in a full-height bottom sheet: its name, a best-deal badge, a savings
 * block, prices, capacity, installment terms and a list of features. The currency and the package
 * arrive as fragment arguments through newInstance and are read once in onViewCreated, which fills
 * every view in a fixed pass. The package's discountType decides whether the savings block appears
 * and how the normal price is aligned. Tapping the chat button reports the package to an optional
 * listener and leaves the sheet open.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentDealPackageDetailBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.invisible
import com.bellavex.user.ktx.extension.strikethrough
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.apache.commons.lang3.StringUtils

/**
 * Argument keys are private to this file, written by newInstance and read in onViewCreated.
 */
private const val EXTRA_CURRENCY = "extraCurrency"

private const val EXTRA_DEAL_PACKAGE = "extraDealPackage"

class DealPackageDetailBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentDealPackageDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the caller after construction rather than stored in the arguments, so a
     * system-recreated sheet has a null listener and the chat tap then does nothing.
     */
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDealPackageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full-height bottom sheet
        with((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams) {
            val behavior = behavior
            if (behavior is BottomSheetBehavior<*>) {
                context?.let { behavior.peekHeight = it.getScreenHeight() }
                behavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                    }
                })
            }
        }

        // Both arguments are required, and a missing one throws IllegalStateException.
        val currency = checkNotNull(arguments?.getString(EXTRA_CURRENCY))
        val dealPackage = checkNotNull(arguments?.getParcelable<DealPackage>(EXTRA_DEAL_PACKAGE))
        binding.textViewDealPackageName.text = dealPackage.name
        binding.imageViewBestDeal.visibility =
                if (dealPackage.isBestDeal) View.VISIBLE else View.GONE

        // "cashback" shows the currency before the saving value, "discount" shows the value
        // without a currency, and any other type hides the savings block and centers the normal
        // price. When the block is visible the price is start-aligned beside it.
        when (dealPackage.discountType) {
            "cashback" -> {
                binding.textViewDealPackageNormalPrice.gravity = Gravity.START

                binding.textViewDealPackageSaveType.text =
                        binding.root.context.getString(R.string.deal_detail_package_cashback)
                binding.textViewDealPackageSaveCurrency.text = currency
                binding.textViewDealPackageSaveCurrency.visible()
                binding.textViewDealPackageSaveValue.text = dealPackage.discountValue
                binding.containerDealPackageSave.visible()
            }
            "discount" -> {
                binding.textViewDealPackageNormalPrice.gravity = Gravity.START

                binding.textViewDealPackageSaveType.text =
                        binding.root.context.getString(R.string.deal_detail_package_save)
                binding.textViewDealPackageSaveCurrency.gone()
                binding.textViewDealPackageSaveValue.text = dealPackage.discountValue
                binding.containerDealPackageSave.visible()
            }
            else -> {
                binding.textViewDealPackageNormalPrice.gravity = Gravity.CENTER_HORIZONTAL
                binding.containerDealPackageSave.gone()
            }
        }

        // The normal price is struck through for every discount type, including when no savings
        // block is shown.
        binding.textViewDealPackageNormalPrice.text = String.format(
                "%s %s",
                currency,
                dealPackage.normalPrice.toDouble().asCurrency()
        )
        binding.textViewDealPackageNormalPrice.strikethrough()
        binding.textViewDealPackageDiscountedPrice.text = String.format(
                "%s %s",
                currency,
                dealPackage.discountedPrice.toDouble().asCurrency()
        )
        // The capacity text is always set, but is only shown when capacity is positive. With
        // capacity 0 the title and value are gone, while the separator is only invisible, so it
        // still takes up its space.
        binding.textViewDealPackageCapacity.text = binding.root.context.getString(
                R.string.deal_detail_package_pax,
                dealPackage.capacity.commaSeparated()
        )
        if (dealPackage.capacity > 0) {
            binding.separator.visible()
            binding.textViewDealPackageCapacityTitle.visible()
            binding.textViewDealPackageCapacity.visible()
        } else {
            binding.separator.invisible()
            binding.textViewDealPackageCapacityTitle.gone()
            binding.textViewDealPackageCapacity.gone()
        }

        // The installment strings are resources that hold markup, so they are converted to spanned
        // text for the markup to render rather than show as raw tags.
        binding.textViewDealPackageInstallment1.text = binding.root.context.getString(
                R.string.deal_detail_package_installment1,
                dealPackage.installmentPeriod
        ).toSpannedHtml()
        binding.textViewDealPackageInstallment2.text = binding.root.context.getString(
                R.string.deal_detail_package_installment2,
                currency,
                dealPackage.installment.toDouble().asCurrency()
        ).toSpannedHtml()
        // Puts one feature on each line. StringUtils.join returns null for a null input, which
        // leaves the view empty.
        binding.textViewDealPackageIncludes.text =
                StringUtils.join(dealPackage.packageFeatures, "\n")

        binding.buttonChat.setOnClickListener {
            // Unlike the order sheet, this does not dismiss after notifying the listener.
            listener?.onClickInterested(dealPackage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding needs releasing here, because this sheet holds no subscriptions.
        _binding = null
    }

    interface Listener {
        fun onClickInterested(dealPackage: DealPackage)
    }

    companion object {
        /**
         * Both values must be non-null at display time, since onViewCreated rejects either one
         * being missing.
         */
        fun newInstance(currency: String, dealPackage: DealPackage) =
                DealPackageDetailBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_CURRENCY, currency)
                        putParcelable(EXTRA_DEAL_PACKAGE, dealPackage)
                    }
                }
    }
}
