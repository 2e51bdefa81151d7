/*
 * Composes deal filter strings from FacetFilter helpers. The no-argument versions filter on type
 * alone. The parameterised versions AND together capacity and price ranges, category ids, city
 * names and a type clause. Any null bound or empty list drops out of the AND, so callers pass only
 * what was chosen.
 */
package com.bellavex.android.search.filter

class DealFilter {

    companion object {

        fun packages(): String {
            // Returns type: "package" without surrounding parentheses.
            return FacetFilter.pair("type", "package")
        }

        fun stores(): String {
            return FacetFilter.orPhrases(
                FacetFilter.pair("type", "venue"),
                FacetFilter.pair("type", "other"),
                FacetFilter.pair("type", "package")
            )
        }

        /**
         * For example, guestMin 50 with everything else null or empty gives (capacity > 50) AND
         * ((type: "package")). The type clause is never blank, so the result is never empty.
         */
        fun packages(
            guestMin: Int?,
            guestMax: Int?,
            priceMin: Int?,
            priceMax: Int?,
            categoryIds: List<String>,
            cityNames: List<String>
        ): String {

            return FacetFilter.and(
                FacetFilter.range("capacity", guestMin, guestMax),
                FacetFilter.range("discounted_price_numeric", priceMin, priceMax),
                FacetFilter.or("category.id", *categoryIds.toTypedArray()),
                FacetFilter.or("city.name", *cityNames.toTypedArray()),
                FacetFilter.or("type", "package")
            )
        }

        /**
         * Identical to the parameterised packages except that the type clause accepts venue, other
         * or package.
         */
        fun stores(
            guestMin: Int?,
            guestMax: Int?,
            priceMin: Int?,
            priceMax: Int?,
            categoryIds: List<String>,
            cityNames: List<String>
        ): String {

            return FacetFilter.and(
                FacetFilter.range("capacity", guestMin, guestMax),
                FacetFilter.range("discounted_price_numeric", priceMin, priceMax),
                FacetFilter.or("category.id", *categoryIds.toTypedArray()),
                FacetFilter.or("city.name", *cityNames.toTypedArray()),
                FacetFilter.or("type", "venue", "other", "package")
            )
        }
    }
}
