package com.bellavex.user.mvp.home.store.categories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.mvp.home.store.view.StoreItemModel

/**
 * Spacing of the store categories page: the header rows (banner, categories, filter, loading)
 * span the full width, and the product cards get 16dp at the sides and 16dp between them (8dp
 * from each).
 */
class StoreCategoriesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter as? EpoxyControllerAdapter
        val position = parent.getChildAdapterPosition(view)
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }
        if (adapter.getModelAtPosition(position) is StoreItemModel) {
            outRect.set(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
        } else {
            outRect.setEmpty()
        }
    }
}
