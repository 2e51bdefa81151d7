/*
 * Groups trending search terms as strings with a list of RecentSearch entries.
 */
package com.bellavex.android.api.model

data class SearchRecommendation(
    val trendingSearch: List<String>,
    val recentSearch: List<RecentSearch>
)
