/*
 * Gson wrapper for the nested products object, holding its deals array as Deal items.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.bellavex.android.api.oldModel.deal.Deal
import com.google.gson.annotations.SerializedName

data class Products(

    @SerializedName("deals")
    val deals: List<Deal>

)
