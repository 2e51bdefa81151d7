/*
 * Epoxy holder for the attachment section. bindView captures the layout binding. Each later bind
 * fills a vertical RecyclerView with a new DealAttachmentAdapter for the given list. Listener is
 * how attachment taps reach the screen.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.databinding.LayoutDealAttachmentBinding
import com.bellavex.user.mvp.deal.detail.model.DealAttachment

class DealAttachmentViewHolder : EpoxyHolder() {

  private lateinit var binding : LayoutDealAttachmentBinding

  override fun bindView(itemView: View) {
    binding = LayoutDealAttachmentBinding.bind(itemView)
  }

  /**
   * bindView must run before this, because binding is lateinit.
   */
  fun bind(dealAttachment: List<DealAttachment>, listener: Listener?) {
    binding.recyclerViewAttachment.layoutManager = LinearLayoutManager(
      binding.root.context, LinearLayoutManager.VERTICAL, false)
    val adapter = DealAttachmentAdapter(dealAttachment, listener)
    binding.recyclerViewAttachment.adapter = adapter
  }

  interface Listener {
    fun onClickDealAttachment(dealAttachment: DealAttachment)
  }
}
