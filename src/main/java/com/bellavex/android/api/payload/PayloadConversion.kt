/*
 * Conversion request body holding three string identifiers and a ConversionMeta object, each
 * mapped by Gson to a snake_case JSON key.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadConversion(
  @SerializedName("tracking_id") val trackingId: String,
  @SerializedName("actor_id") val actorId: String,
  @SerializedName("client_id") val clientId: String,
  @SerializedName("conversion_meta") val conversionMeta:  ConversionMeta
)
