/*
 * Binds one sort option row. Its label comes from the option's string resource, and a selection
 * marker shows when its slug matches the selected sort's slug.
 */
package com.bellavex.user.mvp.deal.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.databinding.LayoutSearchFilterItemBinding

class DealSortViewHolder(
        private val binding: LayoutSearchFilterItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            filter: FilterDealSort,
            selectedFilter: FilterDealSort?,
            listener: DealSortAdapter.Listener?
    ) {
        binding.textViewName.text = binding.root.context.getString(filter.nameResId)
        // With a null selection, the marker's visibility is left unchanged.
        selectedFilter?.let {
            binding.imageViewSelected.visibility =
                    if (it.slug == filter.slug) View.VISIBLE else View.GONE
        }

        // Only the name text is clickable, not the whole row.
        binding.textViewName.setOnClickListener {
            listener?.onClickDealFilterItem(filter)
        }
    }
}
