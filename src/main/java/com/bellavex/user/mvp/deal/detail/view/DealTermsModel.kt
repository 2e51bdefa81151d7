/*
 * Epoxy model for layout_deal_terms that hands its two attributes to DealTermsViewHolder.bind.
 * dealTerms must be set before binding, because it is lateinit and bind reads it.
 */
package com.bellavex.user.mvp.deal.detail.view

import com.bellavex.user.R
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.mvp.deal.detail.model.DealTerms

@EpoxyModelClass(layout = R.layout.layout_deal_terms)
abstract class DealTermsModel : EpoxyModelWithHolder<DealTermsViewHolder>() {

    @EpoxyAttribute
    lateinit var dealTerms: DealTerms

    @EpoxyAttribute
    var dealTermsListener: DealTermsViewHolder.Listener? = null

    override fun bind(holder: DealTermsViewHolder) = with(holder) {
        bind(dealTerms, dealTermsListener)
    }
}
