/*
 * Wraps a single Attribution field, which is nullable and may be null.
 */
package com.bellavex.android.api.model

data class DealMeta(
    val attribution: Attribution?
)
