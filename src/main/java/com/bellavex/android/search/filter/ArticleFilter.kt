/*
 * Builds an OR filter over categoryName, and an empty list gives an empty string.
 */
package com.bellavex.android.search.filter

class ArticleFilter {

    companion object {

        fun categories(categoryNames: List<String>): String {
            return FacetFilter.or("categoryName", *categoryNames.toTypedArray())
        }
    }
}
