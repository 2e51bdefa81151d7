/*
 * Holds the loading footer row: bind shows it only for a non-null state with status RUNNING and
 * sets it GONE for null or any other state.
 */
package com.bellavex.user.mvp.advancedsearch.deal.weddingpackage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.mvp.home.store.model.NetworkState

class LoadingViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    companion object

    fun bind(networkState : NetworkState?) {
        if (networkState != null && networkState.status == NetworkState.Status.RUNNING) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
        }
    }
}
