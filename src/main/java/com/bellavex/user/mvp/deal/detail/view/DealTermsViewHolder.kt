/*
 * Binds the layout_deal_terms row and shows the terms text. Two buttons switch the row between a
 * collapsed state, with the overlay showing and five lines, and an expanded state, with the
 * overlay gone and every line showing. Exactly one of the two buttons is visible at a time.
 * bindView must run before bind, because binding is lateinit.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.databinding.LayoutDealTermsBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.detail.model.DealTerms

class DealTermsViewHolder : EpoxyHolder() {
    private lateinit var binding: LayoutDealTermsBinding

    override fun bindView(itemView: View) {
        binding = LayoutDealTermsBinding.bind(itemView)
    }

    fun bind(dealTerms: DealTerms, dealTermsListener: Listener?) {
        with(binding) {
            textViewDealTerms.text = dealTerms.terms
            buttonSeeDetailTerms.setOnClickListener {
                viewOverlayTerms.gone()

                // Raises the limit only when the text overflows it; for example, 8 lines under a
                // limit of 5 becomes 8, while 3 lines leave the limit unchanged.
                if (textViewDealTerms.lineCount > textViewDealTerms.maxLines) {
                    textViewDealTerms.maxLines = textViewDealTerms.lineCount
                }

                buttonCloseDetailTerms.visibility = View.VISIBLE
                buttonSeeDetailTerms.gone()
            }

            buttonCloseDetailTerms.setOnClickListener {
                viewOverlayTerms.visible()

                // Collapsing always returns to 5 lines, whatever limit the layout started with.
                textViewDealTerms.maxLines = 5
                buttonSeeDetailTerms.visibility = View.VISIBLE
                buttonCloseDetailTerms.gone()
            }
        }
    }

    interface Listener {
        fun onClickDealTermsDetail(dealTerms: DealTerms)
    }
}
