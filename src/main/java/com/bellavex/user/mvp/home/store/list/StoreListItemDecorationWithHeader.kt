package com.bellavex.user.mvp.home.store.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.ktx.extension.dpToPx

/**
 * Spacing of a product list under the sub category header: like the list without a header, but
 * the first item sits 8dp under the header instead of 16dp.
 */
class StoreListItemDecorationWithHeader : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val bottom = if (position == last) 16.dpToPx() else 8.dpToPx()
        outRect.set(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), bottom)
    }
}
