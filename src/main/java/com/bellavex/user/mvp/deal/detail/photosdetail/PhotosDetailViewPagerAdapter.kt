/*
 * Pages through image URLs, one full-screen ImageView a page, with Picasso loading each image.
 * setItems stores the context, listener and URLs and tells the pager to rebuild; until it is
 * called the count is zero and no page is made.
 */
package com.bellavex.user.mvp.deal.detail.photosdetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso

/**
 * One full-screen photo a page; a tap on a photo is reported to the listener.
 */
class PhotosDetailViewPagerAdapter : PagerAdapter() {

    interface Listener {
        fun itemClick()
    }

    /**
     * Null until setItems; instantiateItem then uses the container's context instead.
     */
    private var context: Context? = null
    private var listener: Listener? = null
    private var imageUrls: List<String> = listOf()

    fun setItems(context: Context, listener: Listener, imageUrls: List<String>) {
        this.context = context
        this.listener = listener
        this.imageUrls = imageUrls
        notifyDataSetChanged()
    }

    /**
     * Each page's object is its image view, which isViewFromObject and destroyItem rely on.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context ?: container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Every page reports its taps through the same listener, without its position.
            setOnClickListener { listener?.itemClick() }
        }
        // Picasso loads into the view asynchronously, so the page is added before its image
        // arrives.
        Picasso.get().load(imageUrls[position]).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun getCount(): Int = imageUrls.size

    /**
     * An identity check against the ImageView that instantiateItem returned.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every page object comes from instantiateItem as an ImageView.
        container.removeView(obj as View)
    }
}
