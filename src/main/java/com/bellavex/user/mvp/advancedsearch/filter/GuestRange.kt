/*
 * Holds a guest-count range as left and right float bounds.
 */
package com.bellavex.user.mvp.advancedsearch.filter

internal data class GuestRange(val leftValue: Float, val rightValue: Float)
