/*
 * Immutable event holding one Int position; equal positions make equal events.
 */
package com.bellavex.user.events.view

data class OnReviewItemAccountClickEvent(val position: Int)
