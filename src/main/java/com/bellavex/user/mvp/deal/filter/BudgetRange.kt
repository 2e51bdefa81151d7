/*
 * Holds the raw left and right thumb values from the budget seekbar.
 */
package com.bellavex.user.mvp.deal.filter

internal data class BudgetRange(
    val leftValue: Float,
    val rightValue: Float
)
