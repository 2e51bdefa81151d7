/*
 * Groups tracking IDs with actor, client and ImpressionMeta into one Gson body, where the
 * trackingId list goes under the tracking_ids key.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadImpression(
    @SerializedName("tracking_ids")
    val trackingId: List<String>,

    @SerializedName("actor_id")
    val actorId: String,

    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("impression_meta")
    val impressionMeta: ImpressionMeta,
)
