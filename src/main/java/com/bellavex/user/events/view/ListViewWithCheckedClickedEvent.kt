/*
 * Immutable event pairing a Long id with nullable text content.
 */
package com.bellavex.user.events.view

data class ListViewWithCheckedClickedEvent(val id: Long, val content: String?)
