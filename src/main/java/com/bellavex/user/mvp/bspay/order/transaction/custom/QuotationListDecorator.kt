package com.bellavex.user.mvp.bspay.order.transaction.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.ktx.extension.dpToPx

/**
 * Spacing of the custom transaction (quotation) list.
 * Every item is inset 16dp at the sides; items are 16dp apart, with 16dp above the first and
 * below the last.
 */
class QuotationListDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val top = if (position == 0) 16.dpToPx() else 8.dpToPx()
        val bottom = if (position == last) 16.dpToPx() else 8.dpToPx()
        outRect.set(16.dpToPx(), top, 16.dpToPx(), bottom)
    }
}
