/*
 * Shows one second-level category option. On tap it rebuilds both the first-level and second-level
 * category lists of MainFilter, stores the same selected L1 and L2 categories in both
 * FilterCategory values, and sends the result to the listener. A row shows as checked either from
 * its own flag or when its id matches filterCategory's selectedL2Category. The rebuild needs
 * filterCategoryL2.selectedL1Category to be set and present in filterCategory.categories.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

internal class CategoryFilterL2ViewHolder(itemView: View): ListFilterViewHolder(itemView) {

    private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

    override fun bind(
        mainFilter: MainFilter,
        position: Int,
        type: FilterType,
        isMultipleSelect: Boolean,
        listener: ListFilterAdapter.Listener?
    ) {
        // var because the row may be replaced by a selected copy below, and again inside the click
        // handler.
        var item = checkNotNull(mainFilter.filterCategoryL2?.categories?.get(position))

        binding.apply {
            textViewFilterLabel.text = item.name

            // Null when no L2 selection is stored, so only an explicit id match marks the row as
            // checked.
            val isSelected = mainFilter.filterCategory?.selectedL2Category?.let {
                it.id == item.id
            }
            if(isSelected == true) {
                item = item.copy(isSelected = true)
            }

            imageViewCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // The new state comes from the root view's own selected flag rather than the
                // item's: while the view is not selected, the item becomes selected.
                item = item.copy(isSelected = root.isSelected != true)

                // Same clearing rule as the other lists: the -1L entry clears all entries, and any
                // other entry clears -1L and keeps other flags only when isMultipleSelect is true.
                val newCategoryList = when (item.id) {
                    -1L -> checkNotNull(mainFilter.copy().filterCategoryL2?.categories).map {
                        it.copy(isSelected = false)
                    }
                    else -> {
                        checkNotNull(mainFilter.copy().filterCategoryL2?.categories).map {
                            when {
                                it.id == -1L -> it.copy(isSelected = false)
                                isMultipleSelect -> it.copy(isSelected = it.isSelected)
                                else -> it.copy(isSelected = false)
                            }
                        }
                    }
                }.toMutableList()

                // Puts the tapped item, with its new flag, back at the index of its id.
                newCategoryList[newCategoryList.indexOfFirst { filterItem -> filterItem.id == item.id }] = item

                val selectedL1Category = mainFilter.filterCategoryL2?.selectedL1Category
                // Looked up in the incoming list, so this is the stored entry with the tapped id,
                // not the toggled copy.
                val selectedL2Category = mainFilter.filterCategoryL2?.categories?.firstOrNull {
                    it.id == item.id
                }

                // Applies the same clearing rule to the first-level list, keyed on the stored L1
                // category instead of the tapped item. Example: with L1 id 5 in multi-select,
                // other L1 flags are kept, -1L is cleared, then entry 5 is replaced below.
                val categoryMainList = when (selectedL1Category?.id) {
                    -1L -> checkNotNull(mainFilter.copy().filterCategory?.categories).map {
                        it.copy(isSelected = false)
                    }
                    else -> {
                        checkNotNull(mainFilter.copy().filterCategory?.categories).map {
                            when {
                                it.id == -1L -> it.copy(isSelected = false)
                                isMultipleSelect -> it.copy(isSelected = it.isSelected)
                                else -> it.copy(isSelected = false)
                            }
                        }
                    }
                }.toMutableList()

                // Replaces the L1 entry by id with selectedL1Category as stored. A null
                // selectedL1Category throws on !!. An id missing from the list gives index -1,
                // which makes the set throw.
                categoryMainList[categoryMainList.indexOfFirst { filterItem ->
                    filterItem.id == selectedL1Category?.id } ] = selectedL1Category!!


                // Both FilterCategory values get the same pair of selected categories. The bind
                // step above reads selectedL2Category back from filterCategory when rows are drawn
                // again.
                val mainFilterResult = mainFilter.copy(
                    filterCategory = FilterCategory(categories = categoryMainList, selectedL1Category = selectedL1Category, selectedL2Category = selectedL2Category),
                    filterCategoryL2 = FilterCategory(categories = newCategoryList, selectedL1Category = selectedL1Category, selectedL2Category = selectedL2Category)
                )
                val selectedCategory = mainFilterResult.filterCategoryL2?.categories?.firstOrNull { it.isSelected }
                // Whether the listener is notified depends only on the L2 list having a selected
                // entry.
                if (selectedCategory != null) {
                    listener?.onClickListFilter(mainFilterResult, type)
                }
            }
        }
    }

}
