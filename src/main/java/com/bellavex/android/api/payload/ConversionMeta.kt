/*
 * Shared contract for conversion metadata, where each implementation supplies a screen string.
 */
package com.bellavex.android.api.payload

interface ConversionMeta {
  val screen: String
}
