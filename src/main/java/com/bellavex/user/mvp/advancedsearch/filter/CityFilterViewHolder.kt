/*
 * Shows one selectable city row in a filter list and, on tap, rebuilds the city selection and
 * hands a new MainFilter to the listener. The tapped city object is toggled in place, then merged
 * into a freshly copied list whose other entries are cleared or kept according to the id -1 entry
 * and isMultipleSelect.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import androidx.core.view.isVisible
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class CityFilterViewHolder(itemView: View) : ListFilterViewHolder(itemView) {

    private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

    override fun bind(
        mainFilter: MainFilter,
        position: Int,
        type: FilterType,
        isMultipleSelect: Boolean,
        listener: ListFilterAdapter.Listener?
    ) {
        // Position indexes straight into filterCity.cities, so the row count must match that list;
        // a missing filterCity or cities list throws IllegalStateException.
        val city = mainFilter.filterCity?.cities?.get(position)
            ?: error("Required value was null.")
        binding.textViewFilterLabel.setText(city.name)
        binding.imageViewCheck.isVisible = city.isSelected
        binding.root.setOnClickListener {
            // Flips the bound object itself, so the state held by mainFilter changes even when the
            // listener is not called below.
            city.isSelected = !city.isSelected
            // Tapping the id -1 entry clears every city; otherwise the id -1 entry is cleared and
            // other cities keep their state only in multi-select mode. Example, single select, [-1
            // selected, 5, 7], tap 5: all three copies come out unselected, then the toggled 5 is
            // put back, leaving only 5 selected.
            val newList = (if (city.id == -1L)
                (mainFilter.copy().filterCity?.cities ?: error("Required value was null."))
                    .map { it.copy(isSelected = false) }
            else
                (mainFilter.copy().filterCity?.cities ?: error("Required value was null."))
                    .map {
                        when {
                            it.id == -1L -> it.copy(isSelected = false)
                            isMultipleSelect -> it.copy()
                            else -> it.copy(isSelected = false)
                        }
                    }).toMutableList().apply {
                // Swaps the toggled original in at the index of its id, so its new state wins over
                // the cleared copy.
                this[indexOfFirst { it.id == city.id }] = city
            }
            val filtered = mainFilter
                .copy(filterCity = FilterCity(newList))
                .filterCity
                ?.cities?.filter { it.isSelected }
            // The listener is called only when at least one city stays selected; untoggling the
            // last selected city sends nothing.
            if (!filtered.isNullOrEmpty()) {
                listener?.onClickListFilter(
                    mainFilter = mainFilter
                        .copy(filterCity = FilterCity(newList)),
                    type = type
                )
            }
        }
    }
}
