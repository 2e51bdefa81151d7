/*
 * Extends Epoxy's Carousel to lay its children out top to bottom, sized to full width and wrapping
 * its content height.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class VerticalCarousel(context: Context) : Carousel(context) {

    init {
        // With nested scrolling off, this list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        isNestedScrollingEnabled = false
    }

    /**
     * Replaces Carousel's default horizontal layout manager with a vertical, non-reversed one.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}
