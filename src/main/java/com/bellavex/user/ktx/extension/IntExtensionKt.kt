@file:JvmName("IntExtensionKt")

package com.bellavex.user.ktx.extension

import android.content.res.Resources
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels of this screen, e.g. 16 on a 2.625 density screen gives 42.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * The same conversion as a property, for callers that read it so.
 */
val Int.dpToPx: Int
    get() = dpToPx()

/**
 * The same conversion for callers that pass the value.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/**
 * Thousands separated by commas, e.g. 1500000 gives "1,500,000".
 */
fun Int.commaSeparated(): String = String.format(Locale.ENGLISH, "%,d", this)

@JvmName("commaSeparatedOf")
fun commaSeparated(number: Int): String = number.commaSeparated()
