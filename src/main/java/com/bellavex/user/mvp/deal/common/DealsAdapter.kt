/*
 * Puts a list of deals into a RecyclerView, one card holder per row, and binds each row's deal
 * with the shared listener. When a row is attached to the window, the adapter reports its deal to
 * the listener as displayed.
 */
package com.bellavex.user.mvp.deal.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.R

class DealsAdapter(
        var deals: List<Deal> = listOf(),
        var listener: DealListener? = null
) : RecyclerView.Adapter<DealCardViewHolder>() {
    var resultSize: Int = deals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealCardViewHolder {
        // The view type is the layout id itself, so it is inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return DealCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        return deals.size
    }

    override fun onViewAttachedToWindow(holder: DealCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        // RecyclerView binds a holder before attaching it, so holder.deal is already set here.
        listener?.onDisplayedDeal(holder.deal)
    }

    override fun onBindViewHolder(holder: DealCardViewHolder, position: Int) {
        holder.bind(deals[position], listener)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_deal_new
    }


}
