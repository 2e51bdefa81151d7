/*
 * Gson-mapped Content variant that carries a titled list of DealsAttribution entries.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class DealsAttributionsContent(

        @SerializedName("title")
        val title: String,

        @SerializedName("result_size")
        val resultSize: Long,

        @SerializedName("deals_attributions")
        val dealsAttributions: List<DealsAttribution>
): Content()
