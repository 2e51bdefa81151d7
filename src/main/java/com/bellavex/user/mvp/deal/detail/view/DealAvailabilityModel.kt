/*
 * Epoxy model for the availability banner. bind hands the listener and availabilityType to the
 * holder. Both attributes are lateinit and must be set before binding.
 */
package com.bellavex.user.mvp.deal.detail.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.layout_deal_availability)
abstract class DealAvailabilityModel : EpoxyModelWithHolder<ViewHolder>() {

  @EpoxyAttribute
  lateinit var listener: Listener

  @EpoxyAttribute
  lateinit var availabilityType: AvailabilityType

  override fun bind(holder: ViewHolder) {
    holder.bind(listener, availabilityType)
  }

  interface Listener {
    fun onCLickNotAvailableBanner()
  }
}
