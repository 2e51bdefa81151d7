/*
 * Filter criteria for impression metadata; every field is optional and defaults to null.
 */
package com.bellavex.android.api.payload

data class MetaFilter(
  val category: String? = null,
  val budget: String? = null,
  val cities: List<String>? = null,
  val country: String? = null
)
