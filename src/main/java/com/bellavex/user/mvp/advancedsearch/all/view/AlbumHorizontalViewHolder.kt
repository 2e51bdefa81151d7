/*
 * Fills the album section row: a fixed title, a "see all" label whose text depends on the count,
 * and a horizontal list of albums. bindView wraps the root in a view binding once. Each bind
 * rebuilds the layout manager, the decoration and the adapter, and maps the adapter's item
 * callbacks onto the model listener.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelAlbumHorizontalListBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.advancedsearch.album.model.Album

class AlbumHorizontalViewHolder : EpoxyHolder() {

  private lateinit var itemView: ModelAlbumHorizontalListBinding

  override fun bindView(itemView: View) {
    this.itemView = ModelAlbumHorizontalListBinding.bind(itemView)
  }

  fun bind(
    albums: List<Album>,
    count: Int,
    listener: AlbumHorizontalListModel.Listener?
  ) {
    itemView.textViewTitle.text = this.itemView.root.context.getString(R.string.advanced_search_album)
    // Any positive count, for example 12, uses the formatted "see all" text with 12 in it; zero or
    // a negative value uses the plain text.
    if (count > 0) {
      itemView.textViewResultCount.text = itemView.root.context.getString(R.string.advanced_search_see_all_with_count, count)
    } else {
      itemView.textViewResultCount.text = itemView.root.context.getString(R.string.advanced_search_see_all)
    }
    itemView.textViewResultCount.setOnClickListener {
      listener?.onClickHeader()
    }
    itemView.recyclerViewHorizontal.layoutManager = LinearLayoutManager(itemView.root.context, RecyclerView.HORIZONTAL, false)
    // Clearing first keeps exactly one HorizontalListItemDecoration when the same holder is bound
    // again.
    itemView.recyclerViewHorizontal.removeAllItemDecorations()
    itemView.recyclerViewHorizontal.addItemDecoration(HorizontalListItemDecoration())
    // A new adapter is made on every bind, so the list always shows the albums passed in this
    // call.
    itemView.recyclerViewHorizontal.adapter = AlbumListAdapter(albums, object : AlbumListAdapter.Listener {
      override fun onClickItem(album: Album) {
        listener?.onClickAlbum(album)
      }

      override fun onDisplayedItem(album: Album) {
        listener?.onDisplayedAlbum(album)
      }
    })
  }
}
