/*
 * Conversion metadata carrying a required page and a MetaFilter serialized as filters.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class ConversionMetaVendorList(
  override var screen: String,
  var page: Int,
  @SerializedName("filters") val filters: MetaFilter,
): ConversionMeta
