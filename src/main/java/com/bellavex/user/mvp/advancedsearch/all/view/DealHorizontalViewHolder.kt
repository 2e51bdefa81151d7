/*
 * Shows a titled horizontal strip of deal cards under a "see all" header. bindView must run before
 * bind, because bind reads the lateinit binding that bindView creates. Each bind call rebuilds the
 * whole strip: it sets the header texts, installs a new horizontal layout manager, a single
 * spacing decoration and a fresh DealListAdapter. Item clicks and display events from that adapter
 * go to the optional StoreHorizontalListModel.Listener, and a header tap goes there as
 * onClickHeader.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelStoreHorizontalListBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal

class DealHorizontalViewHolder : EpoxyHolder() {
    private lateinit var itemView: ModelStoreHorizontalListBinding

    override fun bindView(itemView: View) {
        this.itemView = ModelStoreHorizontalListBinding.bind(itemView)
    }

    fun bind(
        deals: List<Deal>,
        count: Int,
        listener: StoreHorizontalListModel.Listener?
    ) {
        itemView.run {
            textViewTitle.text = root.context.getString(R.string.advanced_search_store)
            // Any count above zero goes into the formatted label, so 12 fills the placeholder with
            // 12. A count of zero or below falls back to the plain "see all" text.
            if (count > 0) {
                textViewResultCount.text =
                    root.context.getString(
                        R.string.advanced_search_see_all_with_count,
                        count
                    )
            } else {
                textViewResultCount.text =
                    root.context.getString(
                        R.string.advanced_search_see_all,
                    )
            }
            textViewResultCount.setOnClickListener {
                listener?.onClickHeader()
            }
            recyclerViewHorizontal.layoutManager = LinearLayoutManager(
                root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // The holder can be bound again. Clearing the old decorations before adding the new
            // one stops repeated bind calls from stacking spacing decorations on the same list.
            recyclerViewHorizontal.removeAllItemDecorations()
            recyclerViewHorizontal.addItemDecoration(HorizontalListItemDecoration())
            recyclerViewHorizontal.adapter = DealListAdapter(
                deals,
                object : DealListAdapter.Listener {
                    override fun onClickItem(deal: Deal) {
                        listener?.onClickDeal(deal)
                    }

                    override fun onDisplayedItem(deal: Deal) {
                        listener?.onDisplayedDeal(deal)
                    }

                })
        }
    }
}
