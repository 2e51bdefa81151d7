package com.bellavex.android.search.model

/**
 * One service a vendor offers: a category in a city, with its budget range name.
 */
data class VendorService(
    val categoryId: Long,
    val categoryName: String,
    val cityId: Long,
    val cityName: String,
    val countryId: Long,
    val countryName: String,
    val countryIso: String,
    val budgetName: String
)
