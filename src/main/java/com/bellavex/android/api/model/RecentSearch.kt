/*
 * Gson model pairing a search id with its query, mapped from JSON key searchTerm.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class RecentSearch(
  val id: Long,
  @SerializedName("searchTerm") val query: String
)
