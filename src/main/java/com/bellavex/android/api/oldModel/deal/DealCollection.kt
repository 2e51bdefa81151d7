package com.bellavex.android.api.oldModel.deal

import com.bellavex.android.api.model.DealPagination
import com.google.gson.annotations.SerializedName

/**
 * A page of deals and where it lies in the whole list.
 */
data class DealCollection(
        @SerializedName("deals", alternate = ["data"])
        val deals: List<Deal>,
        @SerializedName("pagination")
        val pagination: DealPagination
)
