/*
 * Binds one deal-sort row: its label comes from the sort's string resource, and a check mark shows
 * only when the sort is selected. A click builds a new MainFilter with that sort toggled and hands
 * it to the listener, but only if at least one sort ends up selected.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterDealSort
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

internal class DealSortFilterViewHolder(itemView: View) : ListFilterViewHolder(itemView) {
    private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

    override fun bind(mainFilter: MainFilter, position: Int, type: FilterType, isMultipleSelect: Boolean, listener: ListFilterAdapter.Listener?) {
        // position indexes straight into the sort list. checkNotNull throws when the filter has no
        // deal-sort list, and get throws when position is outside the list.
        val sort = checkNotNull(mainFilter.filterDealSort?.sorts?.get(position))
        binding.textViewFilterLabel.text = binding.root.context.getString(sort.nameResId)
        binding.imageViewCheck.visibility = if (sort.isSelected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            // The toggled item is a changed copy; the shown item stays as the bound list holds it.
            val toggled = sort.copy(isSelected = !sort.isSelected)
            // single select clears every other sort before putting the toggled one back
            val sorts = checkNotNull(mainFilter.copy().filterDealSort?.sorts).map { if (isMultipleSelect) it.copy() else it.copy(isSelected = false) }.toMutableList()
            // Puts the toggled copy back at the index of the entry with the same id. The bound
            // sort's id must be present in the list.
            sorts[sorts.indexOfFirst { it.id == sort.id }] = toggled
            val newMainFilter = mainFilter.copy(filterDealSort = FilterDealSort(sorts))
            val isHasSelectedFilter = newMainFilter.filterDealSort?.sorts?.find { it.isSelected }
            // Example for single select with A selected and B not: clicking A clears both, so find
            // returns null and the listener is not called. A therefore stays the selected sort.
            isHasSelectedFilter?.let { listener?.onClickListFilter(newMainFilter, type) }
        }
    }
}
