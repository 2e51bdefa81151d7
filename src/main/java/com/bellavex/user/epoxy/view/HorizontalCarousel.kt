/*
 * Full-width, wrap-height carousel view with overscroll effects turned off, no snapping, and at
 * most one item decoration.
 */
package com.bellavex.user.epoxy.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
open class HorizontalCarousel(context: Context) : Carousel(context) {

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun itemDecoration(itemDecoration: RecyclerView.ItemDecoration?) {
        // Only the first non-null decoration is kept and added, and later calls are ignored, so
        // repeated binding never stacks duplicate decorations.
        if (this.itemDecoration == null && itemDecoration != null) {
            this.itemDecoration = itemDecoration
            addItemDecoration(itemDecoration)
        }
    }

    /**
     * Returning null means no snap helper is attached, so scrolling stops wherever the user leaves
     * it.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory? {
        return null
    }
}
