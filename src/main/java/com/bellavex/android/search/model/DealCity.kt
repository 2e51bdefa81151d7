/*
 * Holds a deal's city and country; any field may be null or absent.
 */
package com.bellavex.android.search.model

import com.google.gson.annotations.SerializedName

data class DealCity(
    val id: Long?,
    val name: String?,
    @SerializedName("country_id")
    val countryId: Long?,
    @SerializedName("country_name")
    val countryName: String?
)
