/*
 * Turns a fixed list of deals into cards inflated from item_deal_new, each filled by
 * DealListViewHolder. Clicks reach the listener through the holder. Display events come from
 * onViewAttachedToWindow, so one fires each time a card scrolls back into view, not once per deal.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal

class DealListAdapter(
    private val deals: List<Deal>,
    private val listener: Listener?
) : RecyclerView.Adapter<DealListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_deal_new, parent, false)
        return DealListViewHolder(view)
    }

    override fun onBindViewHolder(holder: DealListViewHolder, position: Int) {
        holder.bind(deals[position], listener)
    }

    override fun getItemCount(): Int {
        return deals.size
    }

    override fun onViewAttachedToWindow(holder: DealListViewHolder) {
        super.onViewAttachedToWindow(holder)
        // RecyclerView binds a holder before attaching it, so holder.deal has already been set by
        // bind when this runs.
        listener?.onDisplayedItem(holder.deal)
    }

    interface Listener {
        fun onClickItem(deal: Deal)
        fun onDisplayedItem(deal: Deal)
    }
}
