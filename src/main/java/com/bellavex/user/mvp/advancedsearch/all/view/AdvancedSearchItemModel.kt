/*
 * Epoxy model for one SummaryItem result row. bind passes the item and listener to
 * AdvancedSearchItemViewHolder, and each time the row's view attaches to the window the model
 * reports the holder's item through Listener.onItemRendered.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryItem

@EpoxyModelClass(layout = R.layout.model_advanced_search_item)
abstract class AdvancedSearchItemModel : EpoxyModelWithHolder<AdvancedSearchItemViewHolder>() {

    @EpoxyAttribute
    lateinit var item: SummaryItem

    @EpoxyAttribute
    var listener: Listener? = null

    /**
     * Sets holder.item, which onViewAttachedToWindow below reads, so Epoxy's bind-before-attach
     * order is required.
     */
    override fun bind(holder: AdvancedSearchItemViewHolder) {
        holder.bind(item, listener)
    }

    override fun onViewAttachedToWindow(holder: AdvancedSearchItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Repeats on every attach, so scrolling a row out and back reports its item again.
        listener?.onItemRendered(holder.item)
    }

    interface Listener {

        fun onItemRendered(item: SummaryItem)

        fun onClickItem(item: SummaryItem)

    }

}
