/*
 * Epoxy model for one deal package's details, passed to DealPackageDetailViewHolder on bind.
 * Currency, profile and package are lateinit and must be set first; the other attributes may stay
 * null.
 */
package com.bellavex.user.mvp.deal.detail.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.mvp.deal.detail.model.DealInstallment
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.bellavex.user.mvp.deal.detail.model.DealProfile

abstract class DealPackageDetailModel : EpoxyModelWithHolder<DealPackageDetailViewHolder>() {
    @EpoxyAttribute
    lateinit var currency: String

    @EpoxyAttribute
    lateinit var dealProfile: DealProfile

    @EpoxyAttribute
    lateinit var dealPackage: DealPackage

    @EpoxyAttribute
    var dealInstallments: List<DealInstallment>? = null

    @EpoxyAttribute
    var dealMinOrder: Int? = null

    @EpoxyAttribute
    var dealPoints: Int? = null

    @EpoxyAttribute
    var dealPointsRate: Double? = null

    @EpoxyAttribute
    var dealPackageListener: DealPackageDetailViewHolder.Listener? = null

    /**
     * Argument order differs from field order, so keep it matched to the holder's bind signature.
     */
    override fun bind(holder: DealPackageDetailViewHolder) {
        holder.bind(currency, dealPackage, dealProfile, dealInstallments, dealPackageListener,
                dealMinOrder, dealPoints, dealPointsRate)
    }
}
