@file:JvmName("ScreenExtensionKt")

package com.bellavex.user.ktx.extension

import android.content.Context

/**
 * Function forms of [screenHeight] and [screenWidth] (ContextExtensionKt), in pixels.
 */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("screenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()
