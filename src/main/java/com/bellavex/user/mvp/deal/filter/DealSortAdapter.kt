/*
 * Lists the fixed set of deal sort options in a RecyclerView and forwards taps through Listener.
 * The selected option is fixed at construction and passed to every row. listener is read at each
 * bind, so rows bound while it is null get no click handling until they are rebound.
 */
package com.bellavex.user.mvp.deal.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.databinding.LayoutSearchFilterItemBinding

class DealSortAdapter(
        private val selectedFilter: FilterDealSort?
) : RecyclerView.Adapter<DealSortViewHolder>() {

    private val items: List<FilterDealSort> = FilterDealSort.defaultSorts()
    var listener: Listener? = null

    interface Listener {
        fun onClickDealFilterItem(filter: FilterDealSort)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealSortViewHolder {
        val binding = LayoutSearchFilterItemBinding.inflate(
                LayoutInflater.from(parent.context)
        )
        return DealSortViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DealSortViewHolder, position: Int) {
        holder.bind(items[position], selectedFilter, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
