package com.bellavex.android.api.oldModel.deal

import com.bellavex.android.api.model.City
import com.google.gson.annotations.SerializedName

/**
 * The cities that have deals.
 */
data class DealCityCollection(
        @SerializedName("cities", alternate = ["data"])
        val cities: List<City>
)
