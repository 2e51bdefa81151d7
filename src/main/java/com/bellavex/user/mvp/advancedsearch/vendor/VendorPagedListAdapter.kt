/*
 * Adapts a PagedList of vendors to a RecyclerView and appends one loading row while
 * vendorNetworkState equals NetworkState.LOADING. getItemCount and getItemViewType both derive
 * from that state, so the extra last position maps to TYPE_PROGRESS and a LoadingViewHolder. Every
 * other position is a vendor ViewHolder, whose taps and displays go to the optional Listener.
 */
package com.bellavex.user.mvp.advancedsearch.vendor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor

class VendorPagedListAdapter(private val listener: Listener? = null):
            PagedListAdapter<Vendor, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {

        /**
         * Layout ids double as view types, so onCreateViewHolder inflates viewType directly.
         */
        @LayoutRes
        const val TYPE_PROGRESS = R.layout.layout_home_loading

        @LayoutRes
        const val TYPE_ITEM = R.layout.layout_advanced_search_vendor

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Vendor> =
            object : DiffUtil.ItemCallback<Vendor>() {
                // Rows match by id, while contents compare with equals, so any changed field
                // rebinds that row.
                override fun areItemsTheSame(
                    oldItem: Vendor,
                    newItem: Vendor
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Vendor,
                    newItem: Vendor
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Notifications fire only when the state enters or leaves LOADING. Switching between two other
     * states sends none.
     */
    var vendorNetworkState: NetworkState? = null
        set(newValue){
            when {
                newValue == NetworkState.LOADING -> {
                    notifyDataSetChanged()
                    notifyItemInserted(itemCount-1)
                }
                field == NetworkState.LOADING -> {
                    notifyDataSetChanged()
                    notifyItemRemoved(itemCount-1)
                }
            }
            field = newValue
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when(viewType) {
            R.layout.layout_home_loading -> LoadingViewHolder(view)
            else -> ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // getItem can return null for a position whose page has not loaded, and such a row is
            // left unbound.
            holder is ViewHolder -> getItem(position)?.let { item ->
                holder.bind(item, listener)
            }
            holder is LoadingViewHolder -> holder.bind(vendorNetworkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 20 vendors loaded and LOADING, itemCount is 21 and position 20 is the
        // progress row.
        val isShowingLoading = vendorNetworkState == NetworkState.LOADING
        return when {
            isShowingLoading && position == itemCount-1 -> TYPE_PROGRESS
            else -> TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        val isShowingLoading = vendorNetworkState == NetworkState.LOADING
        return when {
            isShowingLoading -> super.getItemCount() + 1
            else -> super.getItemCount()
        }
    }

    /**
     * This runs on every attach, so a row scrolled out and back in is reported to
     * onDisplayedVendor again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> {
                listener?.onDisplayedVendor(holder.vendor)
            }
            else -> return
        }
    }

    interface Listener {
        fun onClickVendor(vendor: Vendor)
        fun onDisplayedVendor(vendor: Vendor)
        fun onClickPriceList(vendor: Vendor)
    }
}
