/*
 * Vendor record whose id, name, slug and cover are all non-null.
 */
package com.bellavex.android.search.model

data class DealVendor(
    val id: Long,
    val name: String,
    val slug: String,
    val cover: String
)
