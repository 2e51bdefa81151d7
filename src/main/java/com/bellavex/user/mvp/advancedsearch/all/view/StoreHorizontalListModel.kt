/*
 * Epoxy model for the store row, inflated from model_store_horizontal_list. It has the same
 * attributes and listener shape as the package model, but on bind it hands deals, count and
 * listener to DealHorizontalViewHolder.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal

@EpoxyModelClass(layout = R.layout.model_store_horizontal_list)
abstract class StoreHorizontalListModel : EpoxyModelWithHolder<DealHorizontalViewHolder>() {

  interface Listener {
    fun onDisplayedDeal(deal: Deal)
    fun onClickDeal(deal: Deal)
    fun onClickHeader()
  }

  /**
   * This must be set before bind, or the lateinit read throws.
   */
  @EpoxyAttribute
  lateinit var deals: List<Deal>

  @EpoxyAttribute
  var count: Int = 0

  @EpoxyAttribute
  var listener: Listener? = null

  override fun bind(holder: DealHorizontalViewHolder) {
    holder.bind(deals, count, listener)
  }
}
