/*
 * Immutable event holding a single Int in its bagde field, compared by value.
 */
package com.bellavex.user.events.view

data class UpdateFilterBadgeEvent(val bagde: Int)
