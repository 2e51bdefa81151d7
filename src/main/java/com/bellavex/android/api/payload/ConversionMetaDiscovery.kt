/*
 * Conversion metadata pairing a screen with a MetaFilter serialized as filters.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class ConversionMetaDiscovery(
  override var screen: String,
  @SerializedName("filters") val filters: MetaFilter,
): ConversionMeta
