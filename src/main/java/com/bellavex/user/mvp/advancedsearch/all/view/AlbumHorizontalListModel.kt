/*
 * Epoxy model for the album row: it holds the albums, a result count and an optional listener, and
 * bind passes all three to AlbumHorizontalViewHolder in one call.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.album.model.Album

@EpoxyModelClass(layout = R.layout.model_album_horizontal_list)
abstract class AlbumHorizontalListModel : EpoxyModelWithHolder<AlbumHorizontalViewHolder>() {

  /**
   * Must be set before bind runs; reading it earlier throws UninitializedPropertyAccessException.
   */
  @EpoxyAttribute
  lateinit var albums: List<Album>

  @EpoxyAttribute
  var count: Int = 0

  @EpoxyAttribute
  var listener: Listener? = null

  override fun bind(holder: AlbumHorizontalViewHolder) {
    holder.bind(albums, count, listener)
  }

  /**
   * Receives header taps, album taps and album display events.
   */
  interface Listener {
    fun onClickHeader()
    fun onClickAlbum(album: Album)
    fun onDisplayedAlbum(album: Album)
  }
}
