/*
 * Pairs a numeric currency id with its display text, with no key renaming.
 */
package com.bellavex.android.api.model

data class DealCurrency(
    val id: Long,
    val display: String
)
