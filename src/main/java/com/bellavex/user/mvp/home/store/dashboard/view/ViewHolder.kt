/*
 * Binds a store-attributions row: an optional title above a horizontal list of attribution items.
 * bindView attaches the view binding, then bind fills it. Taps on an item reach
 * StoreAttributionsModel.Listener through the adapter's own listener and are dropped when that
 * listener is null.
 */
package com.bellavex.user.mvp.home.store.dashboard.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.databinding.ModelStoreAttributionsBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.home.store.model.StoreAttribution

class ViewHolder : EpoxyHolder() {
    private lateinit var itemView: ModelStoreAttributionsBinding

    override fun bindView(itemView: View) {
        this.itemView = ModelStoreAttributionsBinding.bind(itemView)
    }

    fun bind(
        title: String?,
        storeTags: List<StoreAttribution>,
        listener: StoreAttributionsModel.Listener?
    ) {
        // A null, empty or whitespace-only title hides the header entirely instead of showing a
        // blank line.
        if (!title.isNullOrBlank()) {
            itemView.textViewTitle.text = title
            itemView.textViewTitle.visible()
        } else {
            itemView.textViewTitle.gone()
        }

        itemView.recyclerViewStoreAttributions.layoutManager = LinearLayoutManager(
            itemView.root.context, LinearLayoutManager.HORIZONTAL, false
        )
        // Rebuilt on each bind so the list and the callback match the latest arguments.
        itemView.recyclerViewStoreAttributions.adapter =
            StoreAttributionsAdapter(
                storeTags,
                object : StoreAttributionsAdapter.Listener {
                    override fun onClickStoreAttribution(storeAttribution: StoreAttribution) {
                        listener?.onClickStoreAttribution(storeAttribution)
                    }
                })

        // Clearing first keeps a single spacing decoration however often the holder is rebound.
        itemView.recyclerViewStoreAttributions.removeAllItemDecorations()
        itemView.recyclerViewStoreAttributions.addItemDecoration(StoreAttributionsItemDecoration())
    }
}
