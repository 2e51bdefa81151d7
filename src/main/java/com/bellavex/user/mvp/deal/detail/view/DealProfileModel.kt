/*
 * Epoxy model for the deal profile header: it holds a required DealProfile and an optional
 * listener and passes both to DealProfileViewHolder, which fills in the layout.
 */
package com.bellavex.user.mvp.deal.detail.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.deal.detail.model.DealProfile

@EpoxyModelClass(layout = R.layout.layout_deal_profile)
abstract class DealProfileModel : EpoxyModelWithHolder<DealProfileViewHolder>() {

    @EpoxyAttribute
    lateinit var dealProfile: DealProfile

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: DealProfileViewHolder) {
        holder.bind(dealProfile, listener)
    }

    interface Listener {
        fun onClickPromotionalImage(imageUrls: ArrayList<String>)
    }
}
