/*
 * Holds a deal's category as a non-nullable id and name.
 */
package com.bellavex.android.search.model

data class DealCategory(
    val id: Long,
    val name: String
)
