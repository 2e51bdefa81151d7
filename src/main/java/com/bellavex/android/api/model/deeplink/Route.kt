package com.bellavex.android.api.model.deeplink

import com.google.gson.annotations.SerializedName

/**
 * One deep-link pattern and the key of the screen it opens, as served by the deeplink JSON.
 */
data class Route(
    @SerializedName("route")
    val route: String,
    @SerializedName("route_key")
    val routeKey: String
)
