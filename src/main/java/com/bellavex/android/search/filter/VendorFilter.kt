/*
 * Builds a vendor filter that ANDs four OR groups over services.data fields: categoryName, cityId,
 * countryId and budgetName, the last fed from budgetIds. An empty list drops its group, and all
 * four empty gives an empty string.
 */
package com.bellavex.android.search.filter

class VendorFilter {

    companion object {

        fun vendors(
            categoryNames: List<String>,
            cityIds: List<String>,
            countryIds: List<String>,
            budgetIds: List<String>
        ): String {
            return FacetFilter.and(
                FacetFilter.or("services.data.categoryName", *categoryNames.toTypedArray()),
                FacetFilter.or("services.data.cityId", *cityIds.toTypedArray()),
                FacetFilter.or("services.data.countryId", *countryIds.toTypedArray()),
                FacetFilter.or("services.data.budgetName", *budgetIds.toTypedArray())
            )
        }
    }
}
