package com.bellavex.user.mvp.vendor.preview.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.ktx.extension.dpToPx

/**
 * Spacing of the work pages in the vendor preview pager: each page keeps 16dp free at both sides,
 * so neighbouring pages are 32dp apart.
 */
class WorkPagerItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(16.dpToPx(), 0, 16.dpToPx(), 0)
    }
}
