/*
 * Wraps a single RecentSearch; equality and hashing delegate to the wrapped value.
 */
package com.bellavex.android.api.oldModel

data class RecentSearchItem(val recentSearch: RecentSearch)
