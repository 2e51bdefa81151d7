/*
 * Immutable country record in which only id and iso must be present.
 */
package com.bellavex.android.api.model

data class Country(val id: Long, val iso: String, val name: String?, val slug: String?, val iso3: String?)
