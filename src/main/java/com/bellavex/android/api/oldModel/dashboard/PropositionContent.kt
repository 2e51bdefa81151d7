/*
 * Describes a proposition dashboard item that Gson builds from JSON.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class PropositionContent(
    @SerializedName("title") val title: String,
    @SerializedName("benefit") val benefit: List<Benefit>,
    @SerializedName("action") val action: Action,
    @SerializedName("style") val style: Style
) : Content()
