/*
 * Holds a category parsed from JSON, with an optional parent category.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

/**
 * slug and parentCategory are nullable, so they may be null.
 */
data class DealCategory(
    val id: Long,
    val name: String,
    val slug: String?,
    @SerializedName("parent_category") val parentCategory: DealParentCategory?
)
