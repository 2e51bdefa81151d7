/*
 * Shows the options of one filter type in a RecyclerView, with the type fixed when the adapter is
 * built. onCreateViewHolder picks a holder subclass for that type, and every branch inflates the
 * same row layout. getItemCount reads the size of the matching list in the current MainFilter.
 * onBindViewHolder passes the whole filter, the position, the type, the selection mode and the
 * listener to the holder's bind. updateItem swaps in a new MainFilter and redraws the list.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class ListFilterAdapter(
    private var mainFilter: MainFilter,
    private val type: FilterType,
    private val isMultipleSelect: Boolean,
    private val listener: Listener? = null
) : RecyclerView.Adapter<ListFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListFilterViewHolder {
        // The viewType argument is ignored, so every row in one adapter gets the same holder
        // class. Any FilterType not listed here throws.
        when (type) {
            FilterType.CATEGORY -> {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_search_filter, parent, false)
                return CategoryFilterViewHolder(row)
            }
            FilterType.CATEGORYL2 -> {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_search_filter, parent, false)
                return CategoryFilterL2ViewHolder(row)
            }
            FilterType.COUNTRY -> {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_search_filter, parent, false)
                return CountryFilterViewHolder(row)
            }
            FilterType.CITY -> {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_search_filter, parent, false)
                return CityFilterViewHolder(row)
            }
            FilterType.CITY_FROM_COUNTRY -> {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_search_filter, parent, false)
                return CityFromCountryFilterViewHolder(row)

            }
            FilterType.BUDGET -> {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_search_filter, parent, false)
                return BudgetFilterViewHolder(row)

            }
            FilterType.DEAL_SORT -> {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_advanced_search_filter, parent, false)

                return DealSortFilterViewHolder(row)

            }
            else -> throw IllegalArgumentException("Unexpected view type!")
        }
    }

    override fun onBindViewHolder(holder: ListFilterViewHolder, position: Int) {
        // Each holder receives the whole MainFilter rather than one item and must find its own
        // entry by position. For CITY_FROM_COUNTRY, positions run one past the filtered city
        // count.
        holder.bind(mainFilter, position, type, isMultipleSelect,listener)
    }

    override fun getItemCount(): Int {
        return when (type) {
            FilterType.CATEGORY -> mainFilter.filterCategory?.categories?.size ?: 0
            FilterType.CATEGORYL2 -> mainFilter.filterCategoryL2?.categories?.size ?: 0
            FilterType.COUNTRY -> mainFilter.filterCountry?.countries?.size ?: 0
            FilterType.CITY -> mainFilter.filterCity?.cities?.size ?: 0
            // Example: if the selected country has id 5 and three cities carry countryId 5, the
            // count is 4. A null city list gives 0 rows, not 1.
            FilterType.CITY_FROM_COUNTRY -> {
                // Cities belonging to the selected country, plus one extra row
                mainFilter.filterCountry?.cities?.let {
                    it.filter {
                        // This lookup runs again for each city. It takes the first selected
                        // country only. With none selected, the id falls back to 0L, so only
                        // cities with countryId 0 are counted.
                        val country = mainFilter.filterCountry?.countries?.firstOrNull {
                            country -> country.isSelected 
                        }
                        val countryId = country?.id ?: 0L
                        countryId == it.countryId
                    }.size + 1
                } ?: 0
            }
            FilterType.BUDGET -> mainFilter.filterBudget?.budgets?.size ?: 0
            FilterType.DEAL_SORT -> mainFilter.filterDealSort?.sorts?.size ?: 0
            else -> 0
        }
    }


    /**
     * notifyDataSetChanged rebinds every row without diffing, which also covers a change in item
     * count under the new filter.
     */
    fun updateItem(mainFilter: MainFilter) {
        this.mainFilter = mainFilter
        notifyDataSetChanged()
    }

    /**
     * The adapter never calls this itself; it only hands the listener to each holder in bind.
     */
    interface Listener{
        fun onClickListFilter(mainFilter: MainFilter, type: FilterType)
    }

}
