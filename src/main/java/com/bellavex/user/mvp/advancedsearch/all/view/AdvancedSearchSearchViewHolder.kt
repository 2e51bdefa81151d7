/*
 * Binds the query strip. Each bind sets the title, installs a new SearchQueryAdapter over the
 * query list, swaps in a single SearchQueryItemDecoration and applies a horizontal
 * LinearLayoutManager.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.databinding.ModelAdvancedSearchQueryBinding

class AdvancedSearchSearchViewHolder : EpoxyHolder() {

    private lateinit var itemView: ModelAdvancedSearchQueryBinding

    override fun bindView(itemView: View) {
        this.itemView = ModelAdvancedSearchQueryBinding.bind(itemView)
    }

    fun bind(titleResId: Int, backgroundResId: Int, queries: List<String>, listener: AdvancedSearchQueryModel.Listener?) {
        itemView.textViewTitle.text = itemView.root.context.getString(titleResId)
        // A new adapter is created per bind, so a recycled row never shows the previous row's
        // queries. The anonymous object relays chip clicks to the model's listener, which may be
        // null.
        itemView.recyclerViewQuery.adapter = SearchQueryAdapter(backgroundResId, queries, object : SearchQueryAdapter.Listener {
            override fun onClickItem(query: String) {
                listener?.onClickQueryItem(query)
            }
        })
        // Replace the decoration added by an earlier bind instead of stacking another one
        if (itemView.recyclerViewQuery.itemDecorationCount > 0)
            itemView.recyclerViewQuery.removeItemDecorationAt(0)
        // Inserted at index 0 so it is the one the next bind's removeItemDecorationAt(0) takes
        // out.
        itemView.recyclerViewQuery.addItemDecoration(SearchQueryItemDecoration(), 0)
        // Left-to-right and not reversed, with the manager replaced on every bind.
        itemView.recyclerViewQuery.layoutManager = LinearLayoutManager(itemView.root.context, RecyclerView.HORIZONTAL, false)
    }

}
