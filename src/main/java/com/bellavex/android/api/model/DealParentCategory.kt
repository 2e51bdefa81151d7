/*
 * Names a deal's parent category by id and name; slug may be null.
 */
package com.bellavex.android.api.model

data class DealParentCategory(
    val id: Long,
    val name: String,
    val slug: String?
)
