package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

/**
 * Impression meta for a related vendor; vendorId is null when no vendor applies.
 */
data class ImpressionMetaRelatedVendor(
  override var screen: String,
  override var page: Int,
  @SerializedName("vendor_id") val vendorId: Long? = null,
  override var version: Int
): ImpressionMeta {
  // Uses payload version 2 when no version is given
  constructor(screen: String, page: Int, vendorId: Long?) : this(screen, page, vendorId, 2)
}
