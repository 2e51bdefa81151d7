/*
 * A Toolbar subclass that inflates its own layout into itself and exposes that layout's views.
 * Title text goes to a custom title view instead of the Toolbar's built-in one.
 */
package com.bellavex.user.mvp.home.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bellavex.user.R

class StoreToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Each getter calls findViewById on every read rather than caching. These views must not be
     * read before init has inflated the layout.
     */
    val containerTitle: View
        get() = findViewById(R.id.containerTitle)

    val textViewTitle: TextView
        get() = findViewById(R.id.textViewTitle)

    val buttonSearch: View
        get() = findViewById(R.id.buttonSearch)

    val buttonBack: View
        get() = findViewById(R.id.buttonBack)

    private val imageViewArrow: View
        get() = findViewById(R.id.imageViewArrow)

    private val textViewCategory: TextView
        get() = findViewById(R.id.textViewCategory)

    init {
        // Attaches toolbar_store as children of this Toolbar, so the ids used by the getters
        // resolve within it.
        View.inflate(context, R.layout.toolbar_store, this)
    }

    /**
     * Both setTitle overloads write to textViewTitle, so callers using the standard Toolbar title
     * API update the custom view.
     */
    override fun setTitle(resId: Int) {
         textViewTitle.text = context.getText(resId)
    }

    override fun setTitle(title: CharSequence?) {
         textViewTitle.text = title
    }

    fun showCategory() {
        textViewCategory.visibility = View.VISIBLE
        imageViewArrow.visibility = View.VISIBLE
    }
}
