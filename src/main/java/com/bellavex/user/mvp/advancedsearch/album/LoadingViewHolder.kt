/*
 * Shows the progress row only when the bound state's status is RUNNING and hides it otherwise,
 * including for a null state.
 */
package com.bellavex.user.mvp.advancedsearch.album

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.home.store.model.NetworkState

internal class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val layoutResId = R.layout.layout_home_loading
    }

    fun bind(networkState: NetworkState?) {
        when (networkState?.status) {
            NetworkState.Status.RUNNING -> itemView.isVisible = true
            else -> itemView.isGone = true
        }
    }

}
