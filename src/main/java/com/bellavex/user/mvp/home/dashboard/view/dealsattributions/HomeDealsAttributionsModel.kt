/*
 * Epoxy model for the home dashboard block that shows a title above a horizontally scrolling list
 * of deal attributions. Epoxy calls bindView once to attach the view binding, then calls bind each
 * time the model is bound, and bind passes both attributes to the holder. The holder builds a
 * fresh adapter from the list and forwards item taps to the model's own Listener, so callers
 * implement only that interface.
 */
package com.bellavex.user.mvp.home.dashboard.view.dealsattributions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.dashboard.DealsAttribution
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDealsAttributions
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeDealsAttributionsBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations

@EpoxyModelClass(layout = R.layout.layout_home_deals_attributions)
abstract class HomeDealsAttributionsModel : EpoxyModelWithHolder<HomeDealsAttributionsModel.HomeDealsAttributionViewHolder>() {
    @EpoxyAttribute
    var homeDealsAttributions: HomeDealsAttributions? = null

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: HomeDealsAttributionViewHolder) = holder.bind(homeDealsAttributions, listener)

    class HomeDealsAttributionViewHolder : EpoxyHolder() {
        // Set in bindView, which must run before bind, or this access throws.
        lateinit var itemView: LayoutHomeDealsAttributionsBinding

        override fun bindView(itemView: View) {
            this.itemView = LayoutHomeDealsAttributionsBinding.bind(itemView)
        }

        fun bind(homeDealsAttributions: HomeDealsAttributions?, listener: Listener?) {
            itemView.tvDealsAttributionsTitle.text = homeDealsAttributions?.title
            // A null list clears the inner RecyclerView's adapter, so no earlier items remain.
            homeDealsAttributions?.dealsAttributions?.let { dealsAttributions ->
                with(itemView.rvDealsAttributionsContent) {
                    // A new horizontal layout manager and a new adapter are made on every bind, so
                    // the row always shows the current list.
                    layoutManager = LinearLayoutManager(itemView.root.context, RecyclerView.HORIZONTAL, false)
                    adapter = HomeDealsAttributionsAdapter(dealsAttributions, object : HomeDealsAttributionsAdapter.Listener {
                        override fun onClickDealsAttributionsItem(dealsAttribution: DealsAttribution) {
                            listener?.onClickDealsAttributionsItem(dealsAttribution)
                        }
                    })
                    // Holders are reused across binds, so old decorations are removed first;
                    // otherwise each bind would add another 20dp top inset.
                    removeAllItemDecorations()
                    addItemDecoration(HomeDealsAttributionsAdapter.HomeDealsAttributionsItemDecoration())
                }
            } ?: run {
                itemView.rvDealsAttributionsContent.adapter = null
            }
        }
    }

    interface Listener {
        fun onClickDealsAttributionsItem(dealsAttributions: DealsAttribution)
    }
}
