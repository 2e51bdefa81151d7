/*
 * Fills one deal-package card held by Epoxy, covering the price block, capacity, minimum order,
 * points, installments and the flexible-reschedule notice. bindView must run before bind, because
 * bind works through the lateinit binding that bindView creates. bind then sets each section's
 * text and visibility from the package, the profile and the nullable extras, and installs click
 * handlers that pass taps to the optional Listener. Holders are reused across packages, so most
 * sections set both the shown and the hidden state, and the points section is reset to expanded on
 * every bind.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutDealPackageDetailBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.invisible
import com.bellavex.user.ktx.extension.setLeftDrawable
import com.bellavex.user.ktx.extension.strikethrough
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.detail.model.DealInstallment
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.bellavex.user.mvp.deal.detail.model.DealProfile

class DealPackageDetailViewHolder : EpoxyHolder() {
    /**
     * Set only in bindView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutDealPackageDetailBinding

    override fun bindView(itemView: View) {
        binding = LayoutDealPackageDetailBinding.bind(itemView)
    }

    /**
     * Each nullable extra turns off its own section: a null minOrder hides the minimum-order row,
     * and a null or non-positive dealPoints hides points. A null dealInstallments hides
     * installments, and a null listener turns every tap into a no-op. A null dealPointsRate only
     * changes the percentage shown in the points text.
     */
    fun bind(
        currency: String,
        dealPackage: DealPackage,
        dealProfile: DealProfile,
        dealInstallments: List<DealInstallment>?,
        listener: Listener?,
        minOrder: Int?,
        dealPoints: Int?,
        dealPointsRate: Double?,
    ) = with(binding) {
        imageViewBestDeal.visibility = if (dealPackage.isBestDeal) View.VISIBLE else View.GONE

        // The branch is picked by exact string match. A priceType other than these three matches
        // no branch, so the price views keep whatever the previous bind left.
        when (dealProfile.priceType) {
            "normal" -> {
                textViewStartFrom.gone()
                // Removes the ask-price icon that the "hidden" branch may have set on this reused
                // view.
                textViewDealPackageDiscountedPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                if (dealPackage.isDiscount) {
                    when (dealPackage.discountType) {
                        "cashback" -> {
                            // When the save box sits beside the struck-through price, that price
                            // aligns to the start. With no save box it is centred instead.
                            textViewDealPackageNormalPrice.gravity = Gravity.START
                            textViewDealPackageSaveType.text =
                                root.context.getString(R.string.deal_detail_package_cashback)
                            // Cashback shows a currency prefix before the value. The "discount"
                            // case hides the prefix and shows discountValue on its own.
                            textViewDealPackageSaveCurrency.text = currency
                            textViewDealPackageSaveCurrency.visible()
                            textViewDealPackageSaveValue.text = dealPackage.discountValue
                            containerDealPackageSave.visible()
                        }
                        "discount" -> {
                            textViewDealPackageNormalPrice.gravity = Gravity.START
                            textViewDealPackageSaveType.text =
                                root.context.getString(R.string.deal_detail_package_save)
                            textViewDealPackageSaveCurrency.gone()
                            textViewDealPackageSaveValue.text = dealPackage.discountValue
                            containerDealPackageSave.visible()
                        }
                        else -> {
                            textViewDealPackageNormalPrice.gravity = Gravity.CENTER_HORIZONTAL
                            containerDealPackageSave.gone()
                        }
                    }

                    // With currency "IDR", this renders as "IDR " followed by the asCurrency form
                    // of normalPrice, then struck through as the old price.
                    textViewDealPackageNormalPrice.text =
                        String.format(
                            "%s %s",
                            currency,
                            dealPackage.normalPrice.asCurrency(),
                        )
                    textViewDealPackageNormalPrice.strikethrough()
                    textViewDealPackageNormalPrice.visible()
                } else {
                    containerDealPackageSave.gone()
                    textViewDealPackageNormalPrice.gone()
                }

                // In the normal case the main price text always holds the discounted price,
                // whether or not the package has a discount.
                textViewDealPackageDiscountedPrice.text =
                    String.format(
                        "%s %s",
                        currency,
                        dealPackage.discountedPrice.asCurrency(),
                    )
            }
            "hidden" -> {
                textViewStartFrom.gone()
                containerDealPackageSave.gone()
                textViewDealPackageNormalPrice.gone()
                textViewDealPackageDiscountedPrice.visible()
                textViewDealPackageDiscountedPrice.text = root.context.getString(R.string.ask_price)
                // Puts a 4dp gap between the ask-price icon and the "ask price" text.
                textViewDealPackageDiscountedPrice.compoundDrawablePadding = 4.dpToPx()
                textViewDealPackageDiscountedPrice.setLeftDrawable(
                    R.drawable.ic_ask_price,
                    R.color.lib_widget_color_text_dark,
                )
            }
            "start_from" -> {
                // The main price text shows normalPrice under a visible "start from" label, and no
                // struck-through price or save box appears.
                textViewDealPackageNormalPrice.gone()
                textViewStartFrom.visible()
                textViewDealPackageDiscountedPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                containerDealPackageSave.gone()
                textViewDealPackageDiscountedPrice.text =
                    String.format(
                        "%s %s",
                        currency,
                        dealPackage.normalPrice.asCurrency(),
                    )
            }
        }

        // Capacity
        textViewDealPackageCapacity.text = root.context.getString(
            R.string.deal_detail_package_pax,
            dealPackage.capacity.commaSeparated(),
        )

        // The capacity text is set first regardless. A capacity of zero or below then hides the
        // row and its separator.
        if (dealPackage.capacity > 0) {
            separatorCapacity.visible()
            textViewDealPackageCapacityTitle.visible()
            textViewDealPackageCapacity.visible()
        } else {
            separatorCapacity.gone()
            textViewDealPackageCapacityTitle.gone()
            textViewDealPackageCapacity.gone()
        }

        // minimum order
        if (minOrder != null) {
            textViewMinOrderTitle.text =
                root.context.getString(R.string.deal_detail_package_minimum_order)
            textViewMinOrderTitle.visible()

            textViewMinOrder.text = root.context.getString(
                R.string.deal_detail_package_unit,
                minOrder.commaSeparated(),
            )
            textViewMinOrder.visible()

            separatorMinOrder.visible()
        } else {
            textViewMinOrderTitle.gone()
            textViewMinOrder.gone()
            // The separator is made invisible rather than gone, so it still takes its layout space
            // while the min-order row is hidden.
            separatorMinOrder.invisible()
        }

        // Points
        if (dealPoints != null && dealPoints > 0) {
            // The count is formatted by commaSeparated, and the unit label is a fixed literal
            // rather than a string resource.
            textViewPointValue.text = "${dealPoints.commaSeparated()} Wedding Points"

            textViewPointDescription.text =
                root.context.getString(
                    R.string.wedding_point_description,
                    "${dealPointsRate ?: 7.5}%",
                ).toSpannedHtml()
            containerPoint.visible()
        } else {
            containerPoint.gone()
        }

        // An empty but non-null list still shows the installment container and passes the empty
        // list on.
        if (dealInstallments != null) {
            installmentDealPackage.setInstallment(dealInstallments, dealProfile)
            containerInstallment.visible()
        } else {
            containerInstallment.gone()
        }

        // Handlers are replaced on every bind, so a recycled holder calls the listener passed in
        // the latest bind.
        viewSeeInstallmentDetail.setOnClickListener {
            listener?.onClickDealPackageDetailInstallment()
        }

        dealProfile.run {
            // Inside run, the null check smart-casts flexiCutoff. Only its year goes into the
            // description, as a plain number.
            if (isFlexi && flexiCutoff != null) {
                val formattedDate = flexiCutoff.year.toString()

                binding.textViewFlexiDescription.text =
                    root.context.getString(R.string.flexi_reschedule_description2, formattedDate).toSpannedHtml()
                containerFlexiSchedule.visible()

                containerFlexiSchedule.setOnClickListener {
                    listener?.onClickFlexiMore()
                }
            } else {
                containerFlexiSchedule.gone()
            }
        }

        // The current visibility of the description decides the action. Visible means collapse,
        // with the arrow rotating to 0°; otherwise it expands, with the arrow rotating to 180°,
        // both over 300 ms.
        viewTogglePoints.setOnClickListener {
            if (textViewPointDescription.isVisible) {
                imageViewArrowPoints.animate().rotation(0f).setDuration(300)
                textViewPointDescription.gone()
                textViewPointFurthermore.gone()
                dividerPoints.gone()
            } else {
                imageViewArrowPoints.animate().rotation(180f).setDuration(300)
                textViewPointDescription.visible()
                textViewPointFurthermore.visible()
                dividerPoints.visible()
            }
        }
        binding.textViewPointFurthermore.setOnClickListener {
            listener?.onClickPointFurthermore()
        }

        // default point description as expanded
        imageViewArrowPoints.animate().rotation(180f).setDuration(300)
        textViewPointDescription.visible()
        textViewPointFurthermore.visible()
        dividerPoints.visible()

        // The installment expansion state is not reset on bind, unlike the points section. The
        // info text is chosen on each tap from the priceType captured at bind time.
        viewToggleInstallment.setOnClickListener {
            if (dealProfile.priceType == "hidden") {
                textViewInstallmentInfo.text = root.context.getString(R.string.get_0_percent_installment)
            } else {
                textViewInstallmentInfo.text = root.context.getString(R.string.installment_info)
            }
            // The installment view's own visibility is the toggle state. Its button and info text
            // are shown or hidden together with it.
            if (installmentDealPackage.isVisible) {
                imageViewArrowDown.animate().rotation(0f).setDuration(300)
                installmentDealPackage.visibility = View.GONE
                buttonDealPackageInstallmentInfo.visibility = View.GONE
                textViewInstallmentInfo.visibility = View.GONE
            } else {
                imageViewArrowDown.animate().rotation(180f).setDuration(300)
                installmentDealPackage.visibility = View.VISIBLE
                buttonDealPackageInstallmentInfo.visibility = View.VISIBLE
                textViewInstallmentInfo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Callbacks for the three tappable areas: the installment detail, the flexi notice and the
     * points "furthermore" link. Each is called only when a listener was passed to bind.
     */
    interface Listener {
        fun onClickDealPackageDetailInstallment()
        fun onClickFlexiMore()
        fun onClickPointFurthermore()
    }
}
