/*
 * Shows one city row for the country-scoped city list and, on tap, rebuilds the city selection
 * inside FilterCountry and passes the new MainFilter to the listener. Row 0 is the first entry of
 * the full city list; the rows after it come from cities whose countryId matches the first
 * selected country. The tapped object is toggled in place and merged into copies cleared by the id
 * -1 and isMultipleSelect rules, and countries are carried over unchanged.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import androidx.core.view.isVisible
import com.bellavex.user.databinding.ItemAdvancedSearchFilterBinding
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCountry
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class CityFromCountryFilterViewHolder(itemView: View) : ListFilterViewHolder(itemView) {

    private val binding = ItemAdvancedSearchFilterBinding.bind(itemView)

    override fun bind(
        mainFilter: MainFilter,
        position: Int,
        type: FilterType,
        isMultipleSelect: Boolean,
        listener: ListFilterAdapter.Listener?
    ) {
        // Matches against the first selected country's id, or 0L when none is selected. Example:
        // country 3 selected and cities [-1, 10 of country 3, 11 of country 4, 12 of country 3]
        // give [10, 12].
        val cityFiltered = mainFilter.filterCountry?.cities?.filter {
            it.countryId == (mainFilter.filterCountry?.countries?.firstOrNull { c -> c.isSelected }?.id
                ?: 0L)
        } ?: error("Required value was null.")

        // Position 0 comes from the unfiltered list, so later positions are offset by one: in the
        // example above, position 2 binds cityFiltered[1], city 12.
        val city = if (position == 0) mainFilter.filterCountry?.cities?.get(0) ?: error(
            "Required value was null."
        )
        else {
            cityFiltered[position - 1]
        }

        binding.textViewFilterLabel.setText(city.name)
        binding.imageViewCheck.isVisible = city.isSelected
        binding.root.setOnClickListener {
            city.isSelected = !city.isSelected
            // The rebuild runs over every city, not only those of the selected country, so in
            // single-select mode cities of other countries are cleared too.
            val newList = (if (city.id == -1L)
                (mainFilter.copy().filterCountry?.cities ?: error("Required value was null."))
                    .map { it.copy(isSelected = false) }
            else
                (mainFilter.copy().filterCountry?.cities ?: error("Required value was null."))
                    .map {
                        when {
                            it.id == -1L -> it.copy(isSelected = false)
                            isMultipleSelect -> it.copy()
                            else -> it.copy(isSelected = false)
                        }
                    }).toMutableList().apply {
                // Puts the toggled original back by id, over its cleared copy.
                this[indexOfFirst { it.id == city.id }] = city
            }
            // Countries are copied across as they are; only the city list is replaced.
            val newMainFilter = mainFilter.copy(
                filterCountry = FilterCountry(
                    countries = mainFilter.copy().filterCountry?.countries
                        ?: error("Required value was null."),
                    cities = newList
                )
            )
            val filtered = newMainFilter.filterCountry?.cities?.firstOrNull { it.isSelected }
            // No callback when the tap leaves no city selected, though the tapped object has
            // already changed.
            if (filtered != null) {
                listener?.onClickListFilter(
                    mainFilter = newMainFilter,
                    type = type
                )
            }
        }
    }
}
