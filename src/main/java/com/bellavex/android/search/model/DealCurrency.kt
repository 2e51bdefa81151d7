/*
 * Holds a currency's numeric id together with its display text.
 */
package com.bellavex.android.search.model

data class DealCurrency(
    val id: Long,
    val display: String
)
