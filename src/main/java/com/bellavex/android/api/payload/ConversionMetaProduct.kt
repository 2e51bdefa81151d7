/*
 * Conversion metadata with an optional section, an optional page and a payload version.
 */
package com.bellavex.android.api.payload

data class ConversionMetaProduct(
  override var screen: String,
  var section: String?,
  var page: Int?,
  var version: Int,
): ConversionMeta {
  // Uses the current payload VERSION
  constructor(screen: String, sectionName: String? = null, page: Int? = null) : this(screen, sectionName, page, VERSION)
}
