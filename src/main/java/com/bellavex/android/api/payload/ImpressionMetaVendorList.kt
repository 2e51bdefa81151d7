/*
 * Impression metadata for a vendor list screen, carrying its filters as a nested MetaFilter object
 * that Gson writes under the "filters" key.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class ImpressionMetaVendorList(
  override var screen: String,
  override var page: Int,
  @SerializedName("filters") val filters: MetaFilter,
  override var version: Int
): ImpressionMeta {
  // Uses payload version 2 when no version is given
  constructor(screen: String, page: Int, metaFilter: MetaFilter) : this(screen, page, metaFilter, 2)
}
