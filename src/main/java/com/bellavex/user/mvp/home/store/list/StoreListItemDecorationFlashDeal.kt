package com.bellavex.user.mvp.home.store.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.ktx.extension.dpToPx

/**
 * Spacing of the flash deal list: the countdown at the top spans the full width with no insets;
 * the deals below it get 16dp at the sides, 16dp between them (8dp from each) and 16dp below the
 * last.
 */
class StoreListItemDecorationFlashDeal : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) {
            outRect.setEmpty()
            return
        }
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val bottom = if (position == last) 16.dpToPx() else 8.dpToPx()
        outRect.set(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), bottom)
    }
}
