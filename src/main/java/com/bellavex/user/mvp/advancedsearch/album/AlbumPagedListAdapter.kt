/*
 * Shows paged albums in a RecyclerView and, while networkState is LOADING, adds one progress row
 * after the last album. View types are layout resource ids, so onCreateViewHolder inflates the
 * type directly and uses it to choose LoadingViewHolder or ViewHolder. getItemCount,
 * getItemViewType and the networkState setter must agree that the extra row exists only in the
 * LOADING state.
 */
package com.bellavex.user.mvp.advancedsearch.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.home.store.model.NetworkState

internal class AlbumPagedListAdapter(private val listener: Listener? = null) : PagedListAdapter<Album, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The new value is checked before the old one, and it is stored before the notify calls
     * run.
     */
    var networkState: NetworkState? = null
        set(value) {
            val previous = field
            field = value
            if (value == NetworkState.LOADING) {
                notifyDataSetChanged()
                // field is already set here, so itemCount counts the progress row: with 10 albums
                // it is 11, and the insert is at position 10; nothing is inserted if the state was
                // already LOADING.
                if (previous != NetworkState.LOADING) notifyItemInserted(itemCount - 1)
            } else if (previous == NetworkState.LOADING) {
                notifyDataSetChanged()
                // itemCount no longer counts the progress row, so with 10 albums it is 10, the
                // position the removed row held.
                notifyItemRemoved(itemCount)
            }
        }

    interface Listener {
        fun onClickAlbum(album: Album)
        fun onDisplayedAlbum(album: Album)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = layoutInflater.inflate(viewType, parent, false)

        return if (viewType == LoadingViewHolder.layoutResId) {
            LoadingViewHolder(itemBinding)
        } else {
            ViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> getItem(position)?.let {
                holder.bind(it, listener)
            }
            is LoadingViewHolder -> holder.bind(networkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The progress row is always the last position and exists only while loading.
        return if (networkState == NetworkState.LOADING && position == itemCount - 1) {
            TYPE_PROGRESS
        } else {
            TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (networkState == NetworkState.LOADING) 1 else 0
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            // Each attach of an album row reports its album again, so a row scrolled back into
            // view is reported a second time.
            listener?.onDisplayedAlbum(holder.album)
        }
    }

    companion object {
        const val TYPE_ITEM = ViewHolder.layoutResId
        const val TYPE_PROGRESS = LoadingViewHolder.layoutResId

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Album>() {
            override fun areItemsTheSame(oldItem: Album, newItem: Album) = oldItem.id == newItem.id
            // Both checks compare only id, so an album that keeps its id but changes other fields
            // counts as unchanged and is not rebound.
            override fun areContentsTheSame(oldItem: Album, newItem: Album) = oldItem.id == newItem.id
        }
    }
}
