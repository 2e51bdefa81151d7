/*
 * Gson-mapped filter of a store feed, with three string fields all declared non-null.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class StoreFeedFilter(
    @SerializedName("parent_category_id")
    val parentCategoryId: String,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("status")
    val status: String
)
