/*
 * AppCompat text view that can also take its text as a string resource, resolved through the
 * view's own context.
 */
package com.bellavex.user.epoxy.view

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

class HeaderText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun textResId(@StringRes textResId: Int) {
        text = context.getString(textResId)
    }
}
