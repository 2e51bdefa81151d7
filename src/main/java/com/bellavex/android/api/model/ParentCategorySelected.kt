/*
 * Pairs the chosen parent category, keyed "selected", with the "parent_category_list" list.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class ParentCategorySelected(
        @SerializedName("selected") val selectedParentCategory: ParentCategory,
        @SerializedName("parent_category_list") val parentCategories: List<ParentCategory>
)
