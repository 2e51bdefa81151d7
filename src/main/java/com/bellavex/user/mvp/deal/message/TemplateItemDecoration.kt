package com.bellavex.user.mvp.deal.message

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the message template chips: the first starts 16dp from the left edge, the last ends
 * 16dp from the right, and chips are 8dp apart. The sizes are converted with the given context's
 * display metrics.
 */
class TemplateItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edge = dp(context, 16f)
    private val gap = dp(context, 8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val left = if (position == 0) edge else 0
        val right = if (position == last) edge else gap
        outRect.set(left, 0, right, 0)
    }

    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
