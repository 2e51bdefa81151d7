/*
 * Displays a fixed list of campaign categories as rows and marks a single row as selected. The row
 * is chosen by comparing ids, not object identity. Each row's click passes its category to the
 * listener. Because both the list and the selection are fixed when the adapter is built, a
 * selection change requires a new adapter.
 */
package com.bellavex.user.mvp.campaign.list.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.model.CampaignCategory
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemFilterOptionBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible

class CampaignCategoryAdapter(
    val categories: List<CampaignCategory>,
    private val selectedCategory: CampaignCategory,
    val listener: (CampaignCategory) -> Unit
) : RecyclerView.Adapter<CampaignCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_option, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = categories[position]

        // The check mark depends on the id alone. With selectedCategory id 2, only the row whose
        // category id is 2 shows the icon, even if it is a different instance.
        holder.bind(item, item.id == selectedCategory.id, listener)
    }

    override fun getItemCount() = categories.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemFilterOptionBinding = ItemFilterOptionBinding.bind(itemView)

        fun bind(item: CampaignCategory, checked: Boolean, listener: (CampaignCategory) -> Unit) = with(binding) {
            filterOptionTextview.text = item.name
            // gone rather than a hidden state keeps recycled rows from showing a stale check mark.
            if (checked) filterOptionCheckboxImageView.visible() else filterOptionCheckboxImageView.gone()
            binding.root.setOnClickListener {
                listener(item)
            }
        }
    }
}
