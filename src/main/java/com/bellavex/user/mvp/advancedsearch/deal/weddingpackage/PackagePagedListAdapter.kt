/*
 * Shows paged deals in a RecyclerView, appending a loading footer row while networkState is
 * LOADING. getItemCount counts that extra row, getItemViewType gives the last position the
 * progress layout, and onCreateViewHolder picks LoadingViewHolder or ViewHolder by that layout.
 * Clicks and displayed rows are reported to the optional listener.
 */
package com.bellavex.user.mvp.advancedsearch.deal.weddingpackage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.home.store.model.NetworkState

class PackagePagedListAdapter(private val listener : Listener? = null) : PagedListAdapter<Deal, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface Listener {
        fun onClickPackage(deal : Deal)
        fun onDisplayedPackage(deal : Deal)
    }

    companion object {
        /**
         * Layout ids serve as view types, so onCreateViewHolder inflates viewType directly.
         */
        @JvmField
        val TYPE_ITEM = R.layout.item_deal_new
        @JvmField
        val TYPE_PROGRESS = R.layout.layout_home_loading
        /**
         * Rows match by deal id and count as unchanged when the deals are equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Deal>() {
            override fun areItemsTheSame(oldItem: Deal, newItem: Deal): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Deal, newItem: Deal): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The old value in field is still current while the notify calls run: setting LOADING inserts
     * a footer row at the end and leaving LOADING removes it; changes between other states notify
     * nothing.
     */
    var networkState : NetworkState? = null
        set(value) {
            if(value == NetworkState.LOADING) {
                notifyDataSetChanged()
                notifyItemInserted(itemCount - 1)
            }
            else if(field == NetworkState.LOADING) {
                notifyDataSetChanged()
                notifyItemRemoved(itemCount - 1)
            }

            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        val holder : RecyclerView.ViewHolder = if(viewType == TYPE_PROGRESS) LoadingViewHolder(view) else ViewHolder(view)

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) {
            // getItem can return null for a position not loaded yet; such a row is left unbound.
            getItem(position)?.let {
                holder.bind(it, listener)
            }
        } else if(holder is LoadingViewHolder){
            holder.bind(networkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last row while loading is the footer, e.g. 10 deals while loading give 11 rows,
        // with position 10 as progress.
        return if(networkState == NetworkState.LOADING && position == itemCount - 1) TYPE_PROGRESS else TYPE_ITEM
    }

    // One extra row for the loading footer while a page is loading
    override fun getItemCount(): Int {
        return super.getItemCount() + if(networkState == NetworkState.LOADING) 1 else 0
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder is ViewHolder) {
            // Runs each time a deal row is attached, so a row scrolled back into view reports its
            // deal again.
            listener?.onDisplayedPackage(holder.deal)
        }
    }
}
