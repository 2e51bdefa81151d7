/*
 * Gson body placing the category list under the categories key.
 */
package com.bellavex.android.api.oldModel

import com.bellavex.android.api.oldModel.dashboard.Category
import com.google.gson.annotations.SerializedName

data class UpdateCategoryPayload (
        @SerializedName("categories")
        val categories: List<Category>
)
