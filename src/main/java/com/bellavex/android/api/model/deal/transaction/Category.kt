package com.bellavex.android.api.model.deal.transaction

import com.google.gson.annotations.SerializedName

/**
 * Category of the ordered product; only its name is shown.
 */
data class Category(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
