package com.bellavex.user.mvp.deal.detail.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.ktx.extension.dpToPx

/**
 * Spacing of the payment rules inside the deal detail: 8dp between rules, none around the list.
 */
class ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every rule but the first gets the gap above it.
        if (parent.getChildAdapterPosition(view) > 0) outRect.set(0, 8.dpToPx(), 0, 0)
    }
}
