/*
 * Epoxy model for the deal description item. bind forwards the optional description, the required
 * package and the optional list of package includes to DealDescriptionViewHolder. dealPackage is
 * lateinit, so it must be set before binding, while the other two may stay null.
 */
package com.bellavex.user.mvp.deal.detail.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.deal.detail.model.DealDescription
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.bellavex.user.mvp.deal.detail.model.DealPackageIncludes

@EpoxyModelClass(layout = R.layout.item_deal_description)
abstract class DealDescriptionModel : EpoxyModelWithHolder<DealDescriptionViewHolder>() {
  @EpoxyAttribute
  lateinit var dealPackage: DealPackage

  @EpoxyAttribute
  var dealPackageIncludes: List<DealPackageIncludes>? = null

  @EpoxyAttribute
  var description: DealDescription? = null

  override fun bind(holder: DealDescriptionViewHolder) {
    holder.bind(description, dealPackage, dealPackageIncludes)
  }
}
