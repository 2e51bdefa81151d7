/*
 * Holds paging counts from Gson and accepts both key spellings for limit and total, but lacks
 * Pagination's "total" alias.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class Meta(
    val page: Int,
    @SerializedName(
        "limit", alternate = [
            "per_page"
        ]
    ) val limit: Int,
    @SerializedName("total_page") val totalPage: Int,
    @SerializedName(
        "total_data", alternate = [
            "total_item"
        ]
    ) val totalData: Int
)
