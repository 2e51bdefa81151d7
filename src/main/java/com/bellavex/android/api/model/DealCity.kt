/*
 * Holds a city name and country ISO code, either of which may be null.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class DealCity(
    val name: String?,
    @SerializedName("country_iso") val countryIso: String?
)
