/*
 * Pair of slider values, compared by value for distinctUntilChanged.
 */
package com.bellavex.user.mvp.deal.filter

data class PackageRange(
    val leftValue: Float,
    val rightValue: Float
)
