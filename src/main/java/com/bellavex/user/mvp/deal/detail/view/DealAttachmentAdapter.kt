/*
 * Lists a fixed set of deal attachments in a RecyclerView, with one row per attachment that shows
 * its filename, size and upper-cased extension. Each row passes taps to the optional listener
 * along with the tapped attachment; with a null listener, taps do nothing. The list is taken at
 * construction and never changed, so showing a new list needs a new adapter.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.databinding.ItemDealAttachmentBinding
import com.bellavex.user.mvp.deal.detail.model.DealAttachment
import java.util.Locale
import org.apache.commons.io.FilenameUtils

class DealAttachmentAdapter(
  private val items: List<DealAttachment>,
  private val listener: DealAttachmentViewHolder.Listener?
) : RecyclerView.Adapter<DealAttachmentAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemDealAttachmentBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position], listener)
  }

  override fun getItemCount(): Int = items.size

  class ViewHolder(private val binding: ItemDealAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dealAttachment: DealAttachment, dealAttachmentListener: DealAttachmentViewHolder.Listener?) {
      // For example, "menu.pdf" gives "PDF". Upper-casing uses the device's default locale.
      val extension = FilenameUtils.getExtension(dealAttachment.filename).toUpperCase(Locale.getDefault())
      binding.attachmentFilename.text = dealAttachment.filename
      // filesize is printed as it is, with a KB suffix: 120 and "PDF" give "120 KB | PDF".
      binding.attachmentSizeAndType.text = String.format("%s KB | %s", dealAttachment.filesize, extension)
      binding.dealAttachmentContainer.setOnClickListener {
        dealAttachmentListener?.onClickDealAttachment(dealAttachment)
      }
    }
  }
}
