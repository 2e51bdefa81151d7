/*
 * Supplies ViewPager pages for a list of banners. Each page inflates an image that Picasso loads
 * with a white placeholder, is attached to the container when created and removed when destroyed,
 * and passes taps to the optional listener.
 */
package com.bellavex.user.mvp.home.dashboard.view.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeBannerItemBinding
import com.squareup.picasso.Picasso

class HomeBannerAdapter : PagerAdapter() {

    interface Listener {
        fun onClickBanner(banner: HomeBanner)
    }

    var listener: Listener? = null
    /**
     * This is nullable, but getCount and instantiateItem dereference it with !!, so it must be
     * non-null whenever the pager queries the adapter.
     */
    var items: List<HomeBanner>? = ArrayList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = items!![position]
        val itemBinding = LayoutHomeBannerItemBinding.inflate(LayoutInflater.from(container.context))
        Picasso.get()
                .load(banner.imageUrl)
                .placeholder(R.color.white)
                .into(itemBinding.imageViewBanner)
        itemBinding.root.setOnClickListener { listener?.onClickBanner(banner) }
        container.addView(itemBinding.root)
        return itemBinding.root
    }

    override fun getCount(): Int = items!!.size

    /**
     * The page root view is itself the key object returned by instantiateItem, so a plain equality
     * check matches the two.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
