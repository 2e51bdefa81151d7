package com.bellavex.android.api.oldModel.deal

import com.google.gson.annotations.SerializedName

/**
 * One deal, as the deal detail request returns it.
 */
data class DealItem(
        @SerializedName("deal", alternate = ["data"])
        val data: Deal
)
