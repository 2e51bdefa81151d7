/*
 * Conversion metadata with a required page and an optional vendor_id that defaults to null.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class ConversionMetaRelatedVendor(
  override var screen: String,
  var page: Int,
  @SerializedName("vendor_id") val vendorId: Long? = null,
  ): ConversionMeta
