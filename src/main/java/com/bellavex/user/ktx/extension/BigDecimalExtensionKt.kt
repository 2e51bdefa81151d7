/*
 * Formats BigDecimal values with DecimalFormat. asCurrency uses English symbols and the pattern
 * #,###.##, so 1234.567 becomes 1,234.57 under DecimalFormat's default half-even rounding, and
 * 1000 becomes 1,000.
 */
@file:JvmName("BigDecimalExtensionKt")

package com.bellavex.user.ktx.extension

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun BigDecimal.formatDecimal(formatPattern: String, decimalFormatSymbols: DecimalFormatSymbols): String {
    val numberFormat = DecimalFormat(formatPattern, decimalFormatSymbols)
    return numberFormat.format(this)
}

fun BigDecimal.asCurrency(): String {
    val decimals = DecimalFormatSymbols(Locale("en"))
    return formatDecimal("#,###.##", decimals)
}
