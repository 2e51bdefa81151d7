/*
 * Builds one filter string that matches any of the given category names in categoryName.
 */
package com.bellavex.android.search.filter

class AlbumFilter {

    companion object {

        fun categories(categoryNames: List<String>): String {
            return FacetFilter.or("categoryName", *categoryNames.toTypedArray())
        }
    }
}
