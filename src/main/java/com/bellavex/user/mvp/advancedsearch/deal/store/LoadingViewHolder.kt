package com.bellavex.user.mvp.advancedsearch.deal.store

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.mvp.home.store.model.NetworkState

/**
 * View Holder for the loading indicator list item, shown while the network state is running.
 */
class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(networkState: NetworkState?) {
        // A null state counts as not running. Both branches set visibility, so a recycled holder
        // never keeps its previous state.
        if (networkState != null && networkState.status == NetworkState.Status.RUNNING)
            itemView.visibility = View.VISIBLE
        else
            itemView.visibility = View.GONE
    }

    companion object

}
