/*
 * Holds the vendor list's loading row and shows it only while the network state is running.
 */
package com.bellavex.user.mvp.advancedsearch.vendor

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.home.store.model.NetworkState

internal class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @LayoutRes
        const val layoutResId: Int = R.layout.layout_home_loading
    }

    fun bind(networkState: NetworkState?) {
        // A null state or any other status hides the row as GONE, so it takes no space.
        itemView.visibility = if (networkState?.status == NetworkState.Status.RUNNING) View.VISIBLE else View.GONE
    }
}
