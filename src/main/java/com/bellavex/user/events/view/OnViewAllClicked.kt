/*
 * Immutable event holding one Long id; equal ids make equal events.
 */
package com.bellavex.user.events.view

data class OnViewAllClicked(val id: Long)
