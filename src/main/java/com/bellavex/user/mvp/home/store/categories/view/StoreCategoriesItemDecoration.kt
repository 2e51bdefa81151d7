package com.bellavex.user.mvp.home.store.categories.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.ktx.extension.dpToPx

/**
 * Spacing of the parent category grid at the top of the store categories page.
 * Every row below the first is 16dp under the one above it, and the columns share 4dp side
 * insets; the grid's span count comes from its GridLayoutManager (1 for any other manager).
 */
class StoreCategoriesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val top = if (position >= spanCount) 16.dpToPx() else 0
        outRect.set(4.dpToPx(), top, 4.dpToPx(), 0)
    }
}
