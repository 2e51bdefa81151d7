/*
 * Holds a category and its subcategories; the list is null when "sub_categories" is absent.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class ParentCategory(
    val id: Long,
    val name: String,
    val icon: String,
    val slug: String,
    @SerializedName("sub_categories") val subCategories: List<SubCategory>?
)
