package com.bellavex.user.mvp.home.store.list.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.ktx.extension.dpToPx

/**
 * Spacing of the sub category chips above the store list.
 * The first item starts 16dp from the left edge and the last ends 16dp from the right; items
 * are 8dp apart.
 */
class StoreSubCategoriesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val left = if (position == 0) 16.dpToPx() else 0
        val right = if (position == last) 16.dpToPx() else 8.dpToPx()
        outRect.set(left, 0, right, 0)
    }
}
