/*
 * Shows one budget option in the advanced search filter list, with a check mark when it is
 * selected. On tap it builds a new MainFilter whose budget list reflects the toggle: it rebuilds
 * the whole list from mainFilter and puts the toggled item back at its id. It hands the result to
 * the listener only if some budget is still selected.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterBudget
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

internal class BudgetFilterViewHolder(itemView: View): ListFilterViewHolder(itemView) {

    private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

    override fun bind(
        mainFilter: MainFilter,
        position: Int,
        type: FilterType,
        isMultipleSelect: Boolean,
        listener: ListFilterAdapter.Listener?
    ) {
        // position indexes the budgets list directly. A null filterBudget or budgets list fails
        // checkNotNull with IllegalStateException, and an out-of-range position throws from get.
        val item = checkNotNull(mainFilter.filterBudget?.budgets?.get(position))

        with(binding) {
            textViewFilterLabel.text = item.name
            imageViewCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // Flips the flag on the item object itself, so the replacement below carries the
                // new state.
                item.isSelected = !item.isSelected

                // Tapping the -1L entry clears every entry. Tapping any other entry always clears
                // -1L and keeps the other entries' states only in multi-select. Example: ids [-1,
                // 3, 7] with 3 selected, single select, tap 7: the map sets all to false, then 7
                // is put back selected.
                val newBudgetList = when (item.id) {
                    -1L -> checkNotNull(mainFilter.copy().filterBudget?.budgets).map {
                        it.copy(isSelected = false)
                    }
                    else -> {
                        checkNotNull(mainFilter.copy().filterBudget?.budgets).map {
                            when {
                                it.id == -1L -> it.copy(isSelected = false)
                                isMultipleSelect -> it.copy(isSelected = it.isSelected)
                                else -> it.copy(isSelected = false)
                            }
                        }
                    }
                }.toMutableList()

                // The tapped entry is found by id. It is present because item came from the same
                // list. If ids repeat, only the first match is replaced.
                newBudgetList[newBudgetList.indexOfFirst { filterItem -> filterItem.id == item.id }] = item


                val mainFilterResult = mainFilter.copy(
                    filterBudget = FilterBudget(budgets = newBudgetList)
                )

                val selectedBudget = mainFilterResult.filterBudget?.budgets?.firstOrNull { it.isSelected }
                // No callback fires when the tap leaves nothing selected, for example when
                // unchecking the only selected budget.
                if (selectedBudget != null) {
                    listener?.onClickListFilter(mainFilterResult, type)
                }
            }
        }
    }

}
