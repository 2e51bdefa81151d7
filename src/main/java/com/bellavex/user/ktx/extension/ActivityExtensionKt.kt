@file:JvmName("ActivityExtensionKt")

package com.bellavex.user.ktx.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.dismissVirtualKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val token = (currentFocus ?: window.decorView).windowToken
    imm.hideSoftInputFromWindow(token, 0)
}

fun Activity.showVirtualKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
