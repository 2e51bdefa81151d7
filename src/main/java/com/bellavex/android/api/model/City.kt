/*
 * Immutable holder of a city's id and name; equality compares both.
 */
package com.bellavex.android.api.model

data class City(val id: Long, val name: String)
