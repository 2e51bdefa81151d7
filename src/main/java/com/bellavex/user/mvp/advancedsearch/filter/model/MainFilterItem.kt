/*
 * Builds the rows of an advanced-search filter summary: each companion factory turns one filter
 * model into a parcelable MainFilterItem. Each item holds an icon, a label and a description
 * resource, a one-line summary of the current selection, its FilterType and display flags. The
 * category, country, city and budget factories ignore entries whose id is -1 when they look for
 * selections, and set hasSelectedFilter only if a selected entry remains. The factories share no
 * state, so they can be called in any order.
 */
package com.bellavex.user.mvp.advancedsearch.filter.model

import android.os.Parcelable
import com.bellavex.user.R
import kotlinx.parcelize.Parcelize

/**
 * description holds the computed summary and is empty when nothing is picked. descriptionResId is
 * a second text resource, or 0 where a factory supplies none. Parcelize generates the Parcelable
 * code, so an instance can be passed in a Bundle.
 */
@Parcelize
data class MainFilterItem(
    val iconResId: Int,
    val labelResId: Int,
    val descriptionResId: Int,
    val description: String,
    val type: FilterType,
    val hasSelectedFilter: Boolean = false,
    val isInverted: Boolean = false,
    val isVisible: Boolean = true
) : Parcelable {

    companion object {

        fun category(filterCategory: FilterCategory): MainFilterItem {
            // firstOrNull {...} != null is true when at least one category other than the id -1
            // entry is selected, so selecting only that entry counts as no filter.
            val hasSelectedFilter =
                filterCategory.categories.firstOrNull {
                    it.id != -1L && it.isSelected
                } != null

            return MainFilterItem(
                R.drawable.ic_search_category,
                R.string.advanced_search_bottom_sheet_label_category,
                R.string.advance_search_filter_all_categories,
                getCategoryDescription(filterCategory.categories),
                FilterType.CATEGORY,
                hasSelectedFilter = hasSelectedFilter
            )
        }

        private fun getCategoryDescription(categories: List<FilterItemCategory>): String {
            val selectedCategories = categories.filter {
                it.id != -1L && it.isSelected
            }

            return when {
                selectedCategories.size == 1 -> selectedCategories[0].name
                // Shows the first selected name plus a count of the others, for example three
                // selections A, B, C give "A +2".
                selectedCategories.size > 1 -> "${selectedCategories[0].name} +${(selectedCategories.size - 1)}"
                else -> ""
            }
        }

        private fun getCountryDescription(
            countries: List<FilterItemCountry>,
            cities: List<FilterItemCity>?
        ): String {
            val citiesItem = cities?.filter {
                it.id != -1L && it.isSelected
            }

            val countryItem = countries.filter { it.id != -1L && it.isSelected }

            return when {
                // Several selected cities win over the country list: two cities X and Y give "X
                // +1", and the country is left out.
                citiesItem != null && citiesItem.size > 1 -> "${citiesItem[0].name} +${
                    (citiesItem.size - 1)
                }"
                // One city is paired with its country only when exactly one country is also
                // selected. One city with zero or several countries falls through to the next
                // branches, and the result is an empty string.
                citiesItem != null && citiesItem.size == 1 && countryItem.size == 1 -> "${citiesItem[0].name}, ${countryItem[0].name}"
                countryItem.size == 1 -> "${countryItem[0].name}"
                else -> ""
            }
        }

        fun country(filterCountry: FilterCountry): MainFilterItem {
            val hasSelectedCountry =
                filterCountry.countries.firstOrNull {
                    it.id != -1L && it.isSelected
                } != null

            // cities may be null; the safe call then yields null, so hasSelectedCity is false.
            val hasSelectedCity = filterCountry.cities?.firstOrNull {
                it.id != -1L && it.isSelected
            } != null

            // Both flags are computed before this line, so the non-short-circuit or has no side
            // effects to skip.
            val hasSelectedFilter = hasSelectedCountry.or(hasSelectedCity)

            return MainFilterItem(
                R.drawable.ic_user_questionnaire_location,
                R.string.advanced_search_bottom_sheet_label_location,
                R.string.advanced_search_all_cities_all_countries,
                getCountryDescription(filterCountry.countries, filterCountry.cities),
                FilterType.COUNTRY,
                hasSelectedFilter = hasSelectedFilter
            )
        }

        fun city(filterCity: FilterCity): MainFilterItem {
            val hasSelectedFilter =
                filterCity.cities.firstOrNull {
                    it.id != -1L && it.isSelected
                } != null

            return MainFilterItem(
                R.drawable.ic_user_questionnaire_location,
                R.string.advanced_search_bottom_sheet_label_location,
                R.string.advance_search_filter_all_cities,
                getCityDescription(filterCity.cities),
                FilterType.CITY,
                hasSelectedFilter = hasSelectedFilter
            )
        }

        private fun getCityDescription(cities: List<FilterItemCity>): String {
            // Uses the same rule as getCategoryDescription, applied to cities.
            val selectedCategories = cities.filter {
                it.id != -1L && it.isSelected
            }

            return when {
                selectedCategories.size == 1 -> selectedCategories[0].name
                selectedCategories.size > 1 -> "${selectedCategories[0].name} +${(selectedCategories.size - 1)}"
                else -> ""
            }
        }

        fun guestRange(filterGuestRange: FilterGuestRange): MainFilterItem {
            return MainFilterItem(
                R.drawable.ic_user_questionnaire_guest_number,
                R.string.advanced_search_bottom_sheet_label_guest,
                0,
                filterGuestRange.toString(),
                FilterType.GUEST_RANGE,
                hasSelectedFilter = filterGuestRange.toString().isNotBlank()
            )
        }

        fun priceRange(filterPriceRange: FilterPriceRange): MainFilterItem {
            return MainFilterItem(
                R.drawable.ic_user_questionnaire_budget,
                R.string.advanced_search_bottom_sheet_label_price,
                0,
                filterPriceRange.toString(),
                FilterType.PRICE_RANGE,
                hasSelectedFilter = filterPriceRange.toString().isNotBlank()
            )
        }

        fun budget(filterBudget: FilterBudget): MainFilterItem {
            val hasSelectedBudget = filterBudget.budgets.firstOrNull {
                it.id != -1L && it.isSelected
            } != null

            return MainFilterItem(
                R.drawable.ic_user_questionnaire_budget,
                R.string.advanced_search_bottom_sheet_label_price,
                R.string.search_result_all_budgets,
                getBudgetDescription(filterBudget.budgets),
                FilterType.BUDGET,
                hasSelectedFilter = hasSelectedBudget
            )
        }

        private fun getBudgetDescription(budgets: List<FilterItemBudget>): String {
            // Only the first selected budget appears in the summary; unlike the list summaries, no
            // "+n" count is added.
            val selectedBudget = budgets.firstOrNull {
                it.id != -1L && it.isSelected
            }

            return selectedBudget?.name.orEmpty()
        }

        /**
         * The sort row is always flagged as selected and inverted, and it is built hidden through
         * isVisible = false.
         */
        fun dealSort(selectedItem: FilterItemDealSort): MainFilterItem {
            return MainFilterItem(
                R.drawable.ic_filter_sort,
                selectedItem.nameResId, 0, "",
                FilterType.DEAL_SORT,
                hasSelectedFilter = true,
                isInverted = true,
                isVisible = false
            )
        }

        fun dealFlexiOnly(
            filterFlexiReschedule: FilterFlexiReschedule
        ): MainFilterItem {
            return MainFilterItem(
                R.drawable.ic_flexi,
                R.string.deal_list_filter_label_is_flexi,
                0,
                "Flexi Reschedule",
                FilterType.DEAL_FLEXI_SCHEDULE,
                hasSelectedFilter = filterFlexiReschedule.flexiOnly == 1,
                isVisible = true
            )
        }
    }
}
