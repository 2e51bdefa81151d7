/*
 * Holds the progress row at the list end, visible only while the given state's status is RUNNING
 * and collapsed with GONE for null or any other status.
 */
package com.bellavex.user.mvp.advancedsearch.article

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.home.store.model.NetworkState

internal class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bind(networkState: NetworkState?) {
    if (networkState?.status == NetworkState.Status.RUNNING) {
      itemView.visibility = View.VISIBLE
    } else {
      itemView.visibility = View.GONE
    }
  }

  companion object {

    @LayoutRes
    const val layoutResId = R.layout.layout_home_loading
  }
}
