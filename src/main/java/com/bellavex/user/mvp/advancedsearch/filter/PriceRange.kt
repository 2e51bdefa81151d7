/*
 * Holds the left and right float bounds of a price range.
 */
package com.bellavex.user.mvp.advancedsearch.filter

internal data class PriceRange(
    val leftValue: Float,
    val rightValue: Float
)
