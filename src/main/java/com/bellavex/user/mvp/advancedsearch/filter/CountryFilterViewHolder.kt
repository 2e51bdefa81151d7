/*
 * Shows one country row and, on tap, rebuilds the country selection, clears every city and passes
 * the new MainFilter to the listener. The tapped country object is toggled in place, then merged
 * into copied countries that are cleared or kept under the same id -1 and isMultipleSelect rules
 * as the city rows. Because every city is cleared on each country tap, a later city pick starts
 * from no selection.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import androidx.core.view.isVisible
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCountry
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class CountryFilterViewHolder(itemView: View) : ListFilterViewHolder(itemView) {

    private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

    override fun bind(
        mainFilter: MainFilter,
        position: Int,
        type: FilterType,
        isMultipleSelect: Boolean,
        listener: ListFilterAdapter.Listener?
    ) {
        // Position indexes countries directly; a missing filterCountry or countries list throws
        // IllegalStateException.
        val country = mainFilter.filterCountry?.countries?.get(position)
            ?: error("Required value was null.")
        binding.textViewFilterLabel.setText(country.name)
        binding.imageViewCheck.isVisible = country.isSelected
        binding.root.setOnClickListener {
            // Mutates the bound object, so the country held by mainFilter changes before any copy
            // is made.
            country.isSelected = !country.isSelected
            // Example, multi-select, [-1 selected, 3 selected, 4], tap 4: -1 is cleared, 3 keeps
            // its selected state, and 4 is replaced by its toggled original, leaving 3 and 4
            // selected. Tapping -1 instead clears every copy before -1 itself goes back in.
            val newList = (if (country.id == -1L) {
                (mainFilter.copy().filterCountry?.countries ?: error("Required value was null."))
                    .map { it.copy(isSelected = false) }
            } else {
                (mainFilter.copy().filterCountry?.countries ?: error("Required value was null."))
                    .map {
                        when {
                            it.id == -1L -> it.copy(isSelected = false)
                            isMultipleSelect -> it.copy()
                            else -> it.copy(isSelected = false)
                        }
                    }
            }).toMutableList().apply {
                // Replaced by id so the toggled state overrides the cleared copy.
                this[indexOfFirst { it.id == country.id }] = country
            }

            //reset select city
            val cityFiltered: List<FilterItemCity> =
                (mainFilter.copy().filterCountry?.cities?.map { it.copy(isSelected = false) }
                    ?: error("Required value was null."))

            // Every city, including any id -1 entry, is sent unselected alongside the new
            // countries.
            val newMainFilter = mainFilter.copy(
                filterCountry = FilterCountry(
                    countries = newList,
                    cities = cityFiltered
                )
            )
            val filtered =
                newMainFilter.filterCountry?.countries?.firstOrNull { it.isSelected }
            // No callback when the tap leaves no country selected, so the cleared cities are not
            // sent either.
            if (filtered != null) {
                listener?.onClickListFilter(
                    mainFilter = newMainFilter,
                    type = type
                )
            }
        }
    }
}
