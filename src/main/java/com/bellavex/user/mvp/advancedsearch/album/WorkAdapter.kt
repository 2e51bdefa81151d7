/*
 * Builds the pages of a small album preview pager, each inflated from the album item layout,
 * filled by Picasso and added to the container. Page 0 shows the album cover when it is set, and
 * later pages map to works shifted by one. getCount caps the pages at four. A tap on any page
 * hands the whole album to the listener.
 */
package com.bellavex.user.mvp.advancedsearch.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutAdvancedSearchAlbumItemBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.album.model.WorkType
import com.squareup.picasso.Picasso

internal class WorkAdapter(
    private val album: Album,
    private val listener: AlbumPagedListAdapter.Listener?
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = LayoutAdvancedSearchAlbumItemBinding.inflate(inflater, container, false)

        // A cover page never shows the play icon, which is hidden here.
        if (position == 0 && !album.cover.isNullOrBlank()) {
            Picasso.get()
                .load(BellavexTransformation.imageLargePreview(album.cover))
                .placeholder(R.drawable.img_store_placeholder)
                .into(layout.imageViewWorkCover)
            layout.imageViewVideoPlay.gone()
        } else {
            // The cover, when present, takes the first page
            val index = when {
                !album.cover.isNullOrBlank() -> position - 1
                else -> position
            }

            // getOrNull stops an index with no matching work from failing, and a null works list
            // does the same; with no cover and no works, the single page gets only the
            // placeholder.
            album.works?.getOrNull(index)?.let { work ->
                Picasso.get()
                    .load(BellavexTransformation.imageLargePreview(work.imageUrl))
                    .placeholder(R.drawable.img_store_placeholder)
                    .into(layout.imageViewWorkCover)

                when (work.type) {
                    WorkType.VIDEO -> layout.imageViewVideoPlay.visible()
                    else -> layout.imageViewVideoPlay.gone()
                }
            } ?: Picasso.get()
                .load(R.drawable.img_store_placeholder)
                .placeholder(R.drawable.img_store_placeholder)
                .into(layout.imageViewWorkCover)
        }

        layout.run {
            textViewCount.text = count.toString()
            root.setOnClickListener { listener?.onClickAlbum(album) }
        }

        container.addView(layout.root)

        return layout.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * instantiateItem returns the page's root view as its key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * With a cover and 6 works this gives 4 pages: the cover, then works 0 to 2; without a cover
     * it is works 0 to 3.
     */
    override fun getCount(): Int = when {
        !album.works.isNullOrEmpty() -> when {
            album.works.size > 4 -> 4
            else -> album.works.size
        }
        else -> 1
    }
}
