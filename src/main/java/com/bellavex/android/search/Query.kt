/*
 * Search parameters; page counts from zero, and filters holds an Algolia filter expression.
 */
package com.bellavex.android.search

data class Query(
    val searchTerm: String,
    val page: Int = 0,
    val perPage: Int = 20,
    val filters: String = "",
    val aroundLatLngViaIp: Boolean = false
    )
