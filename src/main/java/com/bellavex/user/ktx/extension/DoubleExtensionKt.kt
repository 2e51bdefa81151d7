/*
 * Formats Double values with DecimalFormat, the same way as the BigDecimal helpers. Because the
 * pattern #,###.## forces no digits, 0.5 prints as .5 and 1000.0 prints as 1,000.
 */
@file:JvmName("DoubleExtensionKt")

package com.bellavex.user.ktx.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.formatDecimal(formatPattern: String, decimalFormatSymbols: DecimalFormatSymbols): String {
  val numberFormat = DecimalFormat(formatPattern, decimalFormatSymbols)
  return numberFormat.format(this)
}

fun Double.asCurrency(): String {
  val decimals = DecimalFormatSymbols(Locale("en"))
  return formatDecimal("#,###.##", decimals)
}
