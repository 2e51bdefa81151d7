/*
 * Describes a vendor attribution dashboard item parsed by Gson, combining display text, location
 * filters, flags and a vendor list.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class VendorAttributionsContent(
    @SerializedName("attribution_description") val attributionDescription: String?,
    @SerializedName("attribution_name") val attributionName: String?,
    @SerializedName("attribution_title") val attributionTitle: String?,
    @SerializedName("category") val category: Category?,
    @SerializedName("city") val city: City?,
    @SerializedName("country") val country: Country?,
    @SerializedName("fixed_index") val fixedIndex: Int?,
    @SerializedName("is_bspay") val isBspay: Boolean?,
    @SerializedName("is_flexi") val isFlexi: Boolean?,
    @SerializedName("locations") val locations: List<Location>?,
    @SerializedName("result_size") val resultSize: Int,
    @SerializedName("vendors") val vendors: List<Vendor>?,
    @SerializedName("budget") val budget: Budget?
) : Content()
