/*
 * Renders the whole attachment list as one Epoxy item. bind passes the list and the optional click
 * listener to DealAttachmentViewHolder, which builds a nested list from them.
 */
package com.bellavex.user.mvp.deal.detail.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.deal.detail.model.DealAttachment

@EpoxyModelClass(layout = R.layout.layout_deal_attachment)
abstract class DealAttachmentModel: EpoxyModelWithHolder<DealAttachmentViewHolder>() {

  /**
   * This is lateinit, so it must be set before bind runs.
   */
  @EpoxyAttribute
  lateinit var dealAttachment: List<DealAttachment>

  @EpoxyAttribute
  var dealAttachmentListener: DealAttachmentViewHolder.Listener? = null

  override fun bind(holder: DealAttachmentViewHolder) {
    holder.bind(dealAttachment, dealAttachmentListener)
  }
}
