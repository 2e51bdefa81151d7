/*
 * Shows one top-level category option with a check mark and, on tap, builds a MainFilter whose
 * filterCategory holds the updated category list. Each tap rebuilds the list from mainFilter under
 * the single- or multi-select rule, swaps in the toggled item, and calls the listener only if some
 * category stays selected. The new FilterCategory is built from categories alone, so its other
 * constructor arguments take their default values.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

internal class CategoryFilterViewHolder(itemView: View): ListFilterViewHolder(itemView) {

    private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

    override fun bind(
        mainFilter: MainFilter,
        position: Int,
        type: FilterType,
        isMultipleSelect: Boolean,
        listener: ListFilterAdapter.Listener?
    ) {
        // An out-of-range position or a missing filterCategory list throws before anything is
        // drawn.
        var item = checkNotNull(mainFilter.filterCategory?.categories?.get(position))
        with(binding) {
            textViewFilterLabel.text = item.name
            imageViewCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // item is reassigned to a toggled copy, so a second tap on the same bound row
                // flips it back.
                item = item.copy(isSelected = !item.isSelected)

                // Example with ids [-1, 2, 4] and 2 selected, multi-select: tapping 4 keeps 2,
                // clears -1, and 4 is put back selected. In single select only 4 ends up selected.
                // Tapping -1 clears all entries.
                val newCategoryList = when (item.id) {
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
                }
                    .toMutableList()
                // Replaces the first entry with the tapped id by the toggled copy.
                newCategoryList[newCategoryList.indexOfFirst { filterItem -> filterItem.id == item.id }] = item

                val mainFilterResult = mainFilter.copy(
                    filterCategory = FilterCategory(categories = newCategoryList)
                )

                // If the tap unchecked the last selected category, no callback happens.
                val selectedCategory = mainFilterResult.filterCategory?.categories?.firstOrNull { it.isSelected }
                if (selectedCategory != null) {
                    listener?.onClickListFilter(mainFilterResult, type)
                }
            }
        }
    }

}
