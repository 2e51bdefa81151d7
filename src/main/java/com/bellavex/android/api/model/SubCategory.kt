/*
 * Subcategory with id, name and slug; only parentCategory needs an explicit JSON key.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class SubCategory(
    val id: Long,
    val name: String,
    val slug: String,
    @SerializedName("parent_category") val parentCategory: ParentCategory
)
