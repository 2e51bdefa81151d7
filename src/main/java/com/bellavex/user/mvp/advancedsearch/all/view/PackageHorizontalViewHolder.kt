/*
 * Fills the package row's title, its "see all" link and its horizontal deal list. It forwards
 * clicks and item callbacks from DealListAdapter to the model's listener. The binding is created
 * once in bindView and reused by every later bind call.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelPackageHorizontalListBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal

class PackageHorizontalViewHolder : EpoxyHolder() {

  private lateinit var binding: ModelPackageHorizontalListBinding

  override fun bindView(itemView: View) {
    binding = ModelPackageHorizontalListBinding.bind(itemView)
  }

  fun bind(
    deals: List<Deal>,
    count: Int,
    listener: PackageHorizontalListModel.Listener?
  ) {
    binding.apply {
      textViewTitle.text = root.context.getString(R.string.advanced_search_package)
      // A positive count chooses the formatted label; for example, 12 is passed into
      // advanced_search_see_all_with_count. A count of zero or less falls back to the plain label.
      if (count > 0) {
        textViewResultCount.text =
          root.context.getString(R.string.advanced_search_see_all_with_count, count)
      } else {
        textViewResultCount.text = root.context.getString(R.string.advanced_search_see_all)
      }
      textViewResultCount.setOnClickListener {
        // With a null listener the safe call turns the tap into a no-op.
        listener?.onClickHeader()
      }

      recyclerViewHorizontal.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
      // The holder can be bound again, so old decorations are removed first; otherwise each bind
      // would add one more spacing decoration.
      recyclerViewHorizontal.removeAllItemDecorations()
      recyclerViewHorizontal.addItemDecoration(HorizontalListItemDecoration())
      // A new adapter is built on every bind. It forwards item callbacks only when the model's
      // listener is non-null.
      recyclerViewHorizontal.adapter = DealListAdapter(deals, object : DealListAdapter.Listener {
        override fun onDisplayedItem(deal: Deal) {
          listener?.onDisplayedDeal(deal)
        }

        override fun onClickItem(deal: Deal) {
          listener?.onClickDeal(deal)
        }
      })
    }
  }
}
