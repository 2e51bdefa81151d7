/*
 * Tints the receiver in place with SRC_ATOP mode and returns that same drawable, so the call can
 * be chained.
 */
@file:JvmName("DrawableExtensionKt")

package com.bellavex.user.ktx.extension

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tintDrawable(tint: Int): Drawable {
    return this.apply {
        DrawableCompat.wrap(this)
        DrawableCompat.setTint(this, tint)
        DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_ATOP)
    }
}
