/*
 * Pager adapter that shows one promotional image per page, loaded with Picasso from a transformed
 * URI that requests width 960. Each page inflates its own view, adds it to the container and
 * returns that view as the page key. isViewFromObject therefore compares by equality, and
 * destroyItem removes the same view. A touch listener on each page treats a press and release that
 * move less than 5 pixels on both axes as a tap and passes the whole list to the listener.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.squareup.picasso.Picasso
import kotlin.math.abs

class DealPromotionalImageAdapter constructor(
    private val context: Context,
    private val items: List<String>,
    private val listener: Listener? = null
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_deal_promotional_image, container, false)

        val imageView = view.findViewById<ImageView>(R.id.imageViewDealPromotionalImage)

        Picasso.get().load(
            Transformation.Image(items[position]).width(960).scaleMode("fill")
                .extension(".png")
                .buildUri()
        )
            .placeholder(R.drawable.img_store_placeholder)
            .into(imageView)

        // Each page gets its own listener object, so the stored press coordinates are never shared
        // between pages.
        view.setOnTouchListener(object : View.OnTouchListener {

            var oldX = 0f
            var oldY = 0f
            var newX = 0f
            var newY = 0f
            val tolerableDistance = 5f

            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {

                // A null event falls to the else branch and returns false.
                when (motionEvent?.action) {

                    MotionEvent.ACTION_DOWN -> {

                        oldX = motionEvent.x
                        oldY = motionEvent.y
                        // Returning true claims the gesture so this view receives the matching
                        // ACTION_UP; moves and other actions return false.
                        return true
                    }

                    MotionEvent.ACTION_UP -> {

                        newX = motionEvent.x
                        newY = motionEvent.y

                        // Example: press at (100, 200) and release at (103, 204) differ by 3 and
                        // 4, so it is a tap; a release at (100, 206) differs by 6 and is ignored.
                        if (abs(oldX - newX) < tolerableDistance &&
                            abs(oldY - newY) < tolerableDistance
                        ) {
                            // The full URL list is copied and sent whatever the page position, so
                            // the receiver cannot tell which image was tapped.
                            listener?.onItemClick(ArrayList(items))
                        }

                        // The press point is reset after each release, while newX and newY keep
                        // their last values.
                        oldX = 0f
                        oldY = 0f
                        return true
                    }

                    else -> return false
                }
            }
        })

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int = items.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface Listener {
        fun onItemClick(imageUrls: ArrayList<String>)
    }
}
