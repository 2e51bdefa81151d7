/*
 * Adds spacing around vendor preview list rows. It looks up each row's Epoxy model and picks fixed
 * dp offsets by the model's class. Any other row, adapter or failed lookup gets no offset.
 */
package com.bellavex.user.mvp.vendor.preview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.bellavex.user.epoxy.view.HeaderTextModel_
import com.bellavex.user.epoxy.view.HorizontalCarouselModel_
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.mvp.vendor.preview.view.VendorPreviewProfileModel_

class VendorPreviewItemDecorator : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    val adapter = parent.adapter

    if (adapter is EpoxyControllerAdapter) {

      try {
        // Any exception from the position or model lookup is caught below, so the row is left
        // without an offset.
        val holder = parent.getChildAdapterPosition(view)
        val model = adapter.getModelAtPosition(holder)

        // This matches the exact runtime class, so a subclass of one of these models falls to the
        // else branch.
        when (model::class.java) {
          VendorPreviewProfileModel_::class.java -> {
            outRect.set(0, dpToPx(24), 0, 0)
          }

          HeaderTextModel_::class.java -> {
            // A header gets 15dp on each side, 24dp above and 12dp below.
            outRect.set(dpToPx(15), dpToPx(24), dpToPx(15), dpToPx(12))
          }

          HorizontalCarouselModel_::class.java -> {
            outRect.set(0, 0, 0, dpToPx(24))
          }

          else -> {
            outRect.setEmpty()
          }
        }

      } catch (e: Exception) {
        outRect.setEmpty()
      }
    } else {
      outRect.setEmpty()
    }
  }
}
