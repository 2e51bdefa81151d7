/*
 * Epoxy model for the vendor row, inflated from model_vendor_horizontal_list. On bind it passes
 * its vendors, count and listener to VendorHorizontalViewHolder. Its listener reports displayed
 * and clicked vendors and header taps.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor

@EpoxyModelClass(layout = R.layout.model_vendor_horizontal_list)
abstract class VendorHorizontalListModel : EpoxyModelWithHolder<VendorHorizontalViewHolder>() {

  interface Listener {
    fun onDisplayedVendor(vendor: Vendor)
    fun onClickVendor(vendor: Vendor)
    fun onClickHeader()
  }

  /**
   * This must be assigned before bind runs, or the lateinit read throws.
   */
  @EpoxyAttribute
  lateinit var vendors: List<Vendor>

  @EpoxyAttribute
  var count: Int = 0

  @EpoxyAttribute
  var listener: Listener? = null

  override fun bind(holder: VendorHorizontalViewHolder) {
    holder.bind(vendors, count, listener)
  }
}
