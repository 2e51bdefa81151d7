/*
 * Shows one album tile: it loads the large cover preview through Picasso with a placeholder, sets
 * the name, and sends taps to the adapter listener.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderAlbumListItemBinding
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.squareup.picasso.Picasso

internal class AlbumListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val binding = ViewHolderAlbumListItemBinding.bind(itemView)

  /**
   * Set on each bind. The adapter reads it when the view is attached, to report which album is on
   * screen.
   */
  lateinit var album: Album

  fun bind(album: Album, listener: AlbumListAdapter.Listener?) {
    this.album = album
    // image cover
    Picasso.get()
      .load(BellavexTransformation.imageLargePreview(album.cover))
      .placeholder(R.drawable.ic_image_placeholder)
      .into(binding.imageViewCover)

    binding.textViewName.text = album.name
    // The click listener is replaced on every bind, so a recycled view reports the album it shows
    // now.
    binding.root.setOnClickListener { listener?.onClickItem(album) }
  }
}
