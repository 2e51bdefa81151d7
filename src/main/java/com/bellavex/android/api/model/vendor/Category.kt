/*
 * Plain data record for a vendor category, holding its id, name and slug.
 */
package com.bellavex.android.api.model.vendor

data class Category(
    val id: Long,
    val name: String,
    val slug: String,
)
