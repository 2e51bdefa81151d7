/*
 * Builds one plain-text block from an optional description, the package feature bullets and the
 * included sections, and shows it in a single text view. After layout, it decides whether to
 * collapse the text behind an overlay with a see-more button. bindView must run before bind,
 * because bind reads the lateinit binding. The posted check calls updateDetailVisibility once the
 * line count is known. After that, button clicks call toggleDetail, which switches the text
 * between the 15-line cap and its full line count.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutDealDescriptionBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.detail.model.DealDescription
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.bellavex.user.mvp.deal.detail.model.DealPackageIncludes

class DealDescriptionViewHolder : EpoxyHolder() {
    /**
     * Assigned in bindView; calling bind before bindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutDealDescriptionBinding

    override fun bindView(itemView: View) {
        binding = LayoutDealDescriptionBinding.bind(itemView)
    }

    fun bind(
            description: DealDescription?,
            dealPackage: DealPackage,
            dealPackageIncludes: List<DealPackageIncludes>?
    ) {
        // Example: description "Spa day", features ["Massage","Sauna"] and null includes give "Spa
        // day\n\n- Massage\n- Sauna\n".
        val detailText = StringBuilder()

        // add description
        if (description != null) {
            detailText.append(description.description)
            detailText.append("\n\n")
        }

        // add package features
        dealPackage.packageFeatures?.let {
            detailText.append(
                    it.joinToString("\n") { item -> "- $item" }
            )
            detailText.append("\n")
        }

        // An empty, non-null list still appends the heading and a blank line with nothing under
        // it.
        if (dealPackageIncludes != null) {
            detailText.append(binding.root.context.getString(R.string.deal_detail_package_include))
            detailText.append("\n\n")
            detailText.append(generatePackageIncludes(dealPackageIncludes))
        }
        binding.textViewDealPackageDetail.text = detailText.toString()
        // Shown before measuring so it gets laid out; updateDetailVisibility hides it again if the
        // text turns out blank.
        binding.textViewDealPackageDetail.visible()
        // line count is only known once the text has been laid out
        binding.textViewDealPackageDetail.post {
            // 15 is the collapsed cap, used both for the overflow test and when collapsing again
            // in toggleDetail.
            updateDetailVisibility(detailText, binding, 15)
        }
    }

    private fun updateDetailVisibility(
            detailText: StringBuilder,
            binding: LayoutDealDescriptionBinding,
            maxLines: Int
    ) {
        // Blank text hides the text and button; more than maxLines laid-out lines shows the
        // overlay and button; otherwise the overlay and button are hidden, so every outcome sets
        // both views explicitly.
        when {
            detailText.isBlank() -> {
                binding.textViewDealPackageDetail.gone()
                binding.buttonSeeDetail.gone()
            }
            binding.textViewDealPackageDetail.lineCount > maxLines -> {
                binding.viewOverlay.visible()
                binding.buttonSeeDetail.visible()
                binding.buttonSeeDetail.setOnClickListener {
                    toggleDetail(binding, maxLines, it)
                }
            }
            else -> {
                binding.viewOverlay.gone()
                binding.buttonSeeDetail.gone()
            }
        }
    }

    /**
     * Overlay visibility holds the state: visible means collapsed, so a click expands, and hidden
     * means expanded, so a click collapses back to maxLines; the button is disabled while its text
     * and the cap change.
     */
    private fun toggleDetail(binding: LayoutDealDescriptionBinding, maxLines: Int, view: View) {
        binding.buttonSeeDetail.isEnabled = false
        if (binding.viewOverlay.visibility == View.VISIBLE) {
            binding.viewOverlay.gone()
            // Only ever raises the cap; if the laid-out lines already fit, maxLines is left as it
            // is.
            if (binding.textViewDealPackageDetail.lineCount > binding.textViewDealPackageDetail.maxLines) {
                binding.textViewDealPackageDetail.maxLines = binding.textViewDealPackageDetail.lineCount
            }
            binding.buttonSeeDetail.setText(R.string.deal_detail_terms_close)
        } else {
            binding.viewOverlay.visible()
            binding.textViewDealPackageDetail.maxLines = maxLines
            binding.buttonSeeDetail.setText(R.string.deal_detail_terms_see_more)
        }
        binding.buttonSeeDetail.isEnabled = true
    }

    /**
     * Each entry becomes its header line followed by "- " bullets of its body; for example, header
     * "Food" with body ["Lunch","Tea"] gives "Food\n- Lunch\n- Tea\n".
     */
    private fun generatePackageIncludes(dealPackageIncludes: List<DealPackageIncludes>): String {
        val includesText = StringBuilder()
        dealPackageIncludes.forEach {
            includesText.append(it.header)
            includesText.append("\n")
            includesText.append(
                    it.body.joinToString("\n") { item -> "- $item" }
            )
            includesText.append("\n")
        }
        return includesText.toString()
    }
}
