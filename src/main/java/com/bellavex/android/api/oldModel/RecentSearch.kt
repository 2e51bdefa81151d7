/*
 * Pairs a recent search id with its search term; equality compares both fields.
 */
package com.bellavex.android.api.oldModel

data class RecentSearch(val id: Long, val searchTerm: String)
