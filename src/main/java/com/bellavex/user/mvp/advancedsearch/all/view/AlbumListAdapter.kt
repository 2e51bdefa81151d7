/*
 * Adapter for the inner album list. It inflates one item layout per holder and binds albums by
 * position. Each time an item's view is attached to the window, it reports that album as
 * displayed.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.album.model.Album

internal class AlbumListAdapter(
  private val albums: List<Album>,
  private val listener: Listener?
) : RecyclerView.Adapter<AlbumListViewHolder>() {

  interface Listener {
    fun onClickItem(album: Album)
    fun onDisplayedItem(album: Album)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumListViewHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_album_list_item, parent, false)
    return AlbumListViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: AlbumListViewHolder, position: Int) {
    holder.bind(albums[position], listener)
  }

  override fun getItemCount(): Int = albums.size

  /**
   * This can fire many times for the same album as it scrolls off and back on screen. holder.album
   * is already set, because the holder is bound before it is attached.
   */
  override fun onViewAttachedToWindow(holder: AlbumListViewHolder) {
    super.onViewAttachedToWindow(holder)
    listener?.onDisplayedItem(holder.album)
  }
}
