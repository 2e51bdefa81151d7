/*
 * Epoxy model for the package row, inflated from model_package_horizontal_list. On bind it passes
 * its deals, count and listener to PackageHorizontalViewHolder, which draws the row.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal

@EpoxyModelClass(layout = R.layout.model_package_horizontal_list)
abstract class PackageHorizontalListModel : EpoxyModelWithHolder<PackageHorizontalViewHolder>() {

  interface Listener {
    fun onDisplayedDeal(deal: Deal)
    fun onClickDeal(deal: Deal)
    fun onClickHeader()
  }

  /**
   * This must be assigned before bind runs, or the lateinit read throws.
   */
  @EpoxyAttribute lateinit var deals: List<Deal>

  @EpoxyAttribute var count: Int = 0

  @EpoxyAttribute var listener: Listener? = null

  override fun bind(holder: PackageHorizontalViewHolder) {
    holder.bind(deals, count, listener)
  }
}
