package com.bellavex.android.search.model

/**
 * Project featured on a vendor's search result.
 */
data class VendorProject(
    val id: Long,
    val name: String,
    val cover: String,
    val status: String
)
