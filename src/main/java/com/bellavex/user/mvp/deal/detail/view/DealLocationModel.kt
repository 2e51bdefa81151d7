/*
 * Epoxy model for the deal location row, inflated from layout_deal_location. The caller sets its
 * four attributes, and bind passes them all to DealLocationViewHolder, which fills the views.
 * Epoxy generates the concrete subclass from these annotations.
 */
package com.bellavex.user.mvp.deal.detail.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.deal.detail.model.DealLocation

@EpoxyModelClass(layout = R.layout.layout_deal_location)
abstract class DealLocationModel : EpoxyModelWithHolder<DealLocationViewHolder>() {

    @EpoxyAttribute
    var dealCity: String? = null

    @EpoxyAttribute
    var dealCountryIso: String? = null

    @EpoxyAttribute
    var dealLocation: DealLocation? = null

    @EpoxyAttribute
    var dealLocationListener: DealLocationViewHolder.Listener? = null

    override fun bind(holder: DealLocationViewHolder) {
        holder.bind(dealLocation, dealCity, dealCountryIso, dealLocationListener)
    }
}
