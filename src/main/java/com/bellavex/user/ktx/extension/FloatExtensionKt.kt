/*
 * Rounds a rating up to the next half step using its tenths digit: 3.2 gives 3.5, 3.5 stays 3.5,
 * 3.7 gives 4.0, and 3.0 stays 3.0.
 */
@file:JvmName("FloatExtensionKt")

package com.bellavex.user.ktx.extension

fun Float.roundedRating(): Float {
    val mod = (this * 10).rem(10).toDouble() / 10

    return if (mod > 0.5) {
        (this - mod + 1).toFloat()
    } else if (mod == 0.0) {
        this
    } else {
        (this - mod + 0.5).toFloat()
    }
}
