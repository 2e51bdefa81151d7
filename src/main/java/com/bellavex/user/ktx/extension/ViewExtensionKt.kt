@file:JvmName("ViewExtensionKt")

package com.bellavex.user.ktx.extension

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bellavex.chat.VirtualKeyboard

typealias OnKeyboardVisibilityChangeListener = VirtualKeyboard.OnKeyboardVisibilityChangeListener

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Calls the listener when the keyboard opens (with its height) or closes under this layout.
 */
fun View.setKeyboardVisibilityListener(listener: OnKeyboardVisibilityChangeListener) {
    VirtualKeyboard.setListener(this, listener)
}

fun RecyclerView.removeAllItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun ViewPager2.removeAllItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

@JvmName("removeAllItemDecorationsOf")
fun removeAllItemDecorations(recyclerView: RecyclerView) = recyclerView.removeAllItemDecorations()

/**
 * Puts the drawable, tinted with the colour, at the start of the text; the other sides are cleared.
 */
fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int, @ColorRes tintRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(tintedDrawable(drawableRes, tintRes), null, null, null)
}

/**
 * Puts the drawable, tinted with the colour, at the end of the text; the other sides are cleared.
 */
fun TextView.setRightDrawable(@DrawableRes drawableRes: Int, @ColorRes tintRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, tintedDrawable(drawableRes, tintRes), null)
}

private fun TextView.tintedDrawable(drawableRes: Int, tintRes: Int) =
    ContextCompat.getDrawable(context, drawableRes)?.mutate()?.tintDrawable(ContextCompat.getColor(context, tintRes))

fun TextView.strikethrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.unStrikethrough() {
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
