package com.bellavex.android.search.model

/**
 * Average rating and number of reviews of a vendor.
 */
data class VendorReviewsSummary(
    val averageRating: Float,
    val total: Int
)
