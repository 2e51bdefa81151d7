/*
 * Holds only a list position, so events at one position are equal.
 */
package com.bellavex.user.events.view.review

data class OnItemClickReviewListEvent(
        val position: Int
)
