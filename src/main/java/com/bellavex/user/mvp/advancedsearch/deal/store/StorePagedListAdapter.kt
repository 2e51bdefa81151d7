/*
 * Shows paged deal results in a RecyclerView and adds one loading row at the end while
 * networkState is LOADING. getItemCount, getItemViewType and the networkState setter all depend on
 * that state, so the extra row's count, its type and its insert or remove notifications stay in
 * step. Deal rows report clicks and every attach to the window through the optional Listener.
 */
package com.bellavex.user.mvp.advancedsearch.deal.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.home.store.model.NetworkState

class StorePagedListAdapter(private val listener: Listener? = null) : PagedListAdapter<Deal, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Layout resource IDs are used as view types, so onCreateViewHolder inflates viewType
         * directly without a lookup.
         */
        const val TYPE_ITEM = R.layout.item_deal_new
        const val TYPE_PROGRESS = R.layout.layout_home_loading

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Deal>() {
            // Rows match by id, so a deal whose id matches but whose contents differ is rebound in
            // place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Deal, newItem: Deal) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Deal, newItem: Deal) = oldItem == newItem
        }
    }

    interface Listener {
        fun onClickStore(deal: Deal)
        fun onDisplayedStoreItem(deal: Deal)
    }

    var networkState: NetworkState? = null
        set(value) {
            // The old state is read before field is assigned. For example, null to LOADING inserts
            // the footer, LOADING to null removes it, and a change between two non-LOADING states
            // sends no notification.
            when {
                value == NetworkState.LOADING -> {
                    notifyDataSetChanged()
                    notifyItemInserted(itemCount - 1)
                }
                this@StorePagedListAdapter.networkState == NetworkState.LOADING -> {
                    notifyDataSetChanged()
                    notifyItemRemoved(itemCount - 1)

                }
            }
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val inflate = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            TYPE_PROGRESS -> LoadingViewHolder(inflate)
            else -> ViewHolder(inflate)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ViewHolder -> {
                // getItem can return null, and then the row is left unbound.
                getItem(position)?.let { holder.bind(it, listener) }
            }
            holder is LoadingViewHolder -> holder.bind(networkState)
        }
    }

    override fun getItemViewType(position: Int) =
        if (networkState == NetworkState.LOADING && position == itemCount - 1) {
            TYPE_PROGRESS
        } else {
            TYPE_ITEM
        }

    // One extra row for the loading footer while a page is being fetched
    override fun getItemCount() = super.getItemCount() + if (networkState == NetworkState.LOADING) 1 else 0

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            // This fires on each attach, so a deal scrolled back into view is reported again.
            listener?.onDisplayedStoreItem(holder.deal)
        }
    }
}
