/*
 * Binds one album row: names, a built description line, a tagged-vendor line, the vendor's
 * circular thumbnail and a pager of the album's works. bind must run before the adapter reads
 * album on attach, since album is lateinit.
 */
package com.bellavex.user.mvp.advancedsearch.album

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutAdvancedSearchAlbumBinding
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.squareup.picasso.Picasso

internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val layoutResId = R.layout.layout_advanced_search_album
    }

    private val binding = LayoutAdvancedSearchAlbumBinding.bind(itemView)
    lateinit var album: Album

    fun bind(album: Album, listener: AlbumPagedListAdapter.Listener?) {
        // Stored so the adapter can report this album when the row is attached.
        this.album = album

        with (binding) {
            textViewName.text = album.name
            textViewVendorName.text = album.vendorName
            textViewDescription.text = getDescription(album)
            // Formats the count into the string resource and converts the result with
            // toSpannedHtml.
            textViewTaggedVendor.text = binding.root.context.getString(R.string.advanced_search_album_tagged_vendor, album.taggedVendorCount.toString()).toSpannedHtml()
            // An album with 0 tagged vendors hides this line.
            textViewTaggedVendor.isVisible = album.taggedVendorCount != 0

            // Profile
            Picasso.get()
                    .load(BellavexTransformation.imageSmallCircularProfileThumbnail(album.vendorCover))
                    .placeholder(R.drawable.ic_default_user)
                    .into(imageViewCover)

            // Cover
            viewPagerAlbum.adapter = WorkAdapter(album, listener)
            // With null works or a single work there is nothing to page, so the indicator needs at
            // least two.
            pageIndicator.isVisible = album.works != null && album.works.size > 1

            // Listener
            root.setOnClickListener { listener?.onClickAlbum(album) }
        }
    }

    private fun getDescription(album: Album): String {
        // Joins category, city and country code with no spaces: Studio, Lyon and FR give
        // Studio-Lyon,FR, and a blank city gives Studio,FR.
        return StringBuilder()
                .apply {
                    append(album.categoryName)

                    with(album.cityName) {
                        if (!this.isNullOrBlank()) {
                            append("-")
                            append(album.cityName)
                        }
                    }

                    with(album.countryIso) {
                        if (!this.isNullOrBlank()) {
                            append(",")
                            append(album.countryIso)
                        }
                    }
                }
                .toString()
    }
}
