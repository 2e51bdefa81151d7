/*
 * Renders the home banner carousel as an Epoxy model. bind passes the banner list and both
 * listeners to the holder, which builds a new HomeBannerAdapter, sets the pager padding by banner
 * count, registers a page-change listener and starts a three-second timer that changes pages on
 * the main thread. unbind cancels only the timer. The holder keeps the last listener and
 * subscription between binds, so each bind replaces them before adding new ones. bindView must run
 * before bind because bind reads the layout binding.
 */
package com.bellavex.user.mvp.home.dashboard.view.banner

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeBannerBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.visible
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

@EpoxyModelClass(layout = R.layout.layout_home_banner)
abstract class HomeBannerModel : EpoxyModelWithHolder<HomeBannerModel.HomeBannerViewHolder>() {

    interface Listener {
        fun onViewPagerChange(page: Int)
    }

    /**
     * This field is left out of the model's hash, so a changed banner list alone does not make
     * Epoxy treat the model as changed.
     */
    @EpoxyAttribute(hash = false)
    lateinit var banners: List<HomeBanner>

    @EpoxyAttribute
    var bannerClickListener: HomeBannerAdapter.Listener? = null

    @EpoxyAttribute
    var viewPagerChangeListener: Listener? = null

    override fun bind(holder: HomeBannerViewHolder) {
        holder.bind(banners, bannerClickListener, viewPagerChangeListener)
    }

    override fun unbind(holder: HomeBannerViewHolder) {
        holder.unbind()
    }

    class HomeBannerViewHolder : EpoxyHolder() {

        private lateinit var itemView: LayoutHomeBannerBinding
        private var subscription: Subscription? = null
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null

        override fun bindView(view: View) {
            itemView = LayoutHomeBannerBinding.bind(view)
            // The loading view starts out visible, and bind hides it once a non-empty list
            // arrives.
            itemView.loadingView.llLoading.visible()
        }

        fun bind(banners: List<HomeBanner>?, bannerClickListener: HomeBannerAdapter.Listener?, viewPagerChangeListener: Listener?) {
            val adapter = HomeBannerAdapter()
            adapter.listener = bannerClickListener
            adapter.items = banners
            if (banners != null) {
                // With two or more banners, 20dp side padding and clipToPadding turned off let the
                // neighbouring pages peek in, 5dp apart, while a single banner gets 10dp padding.
                if (banners.size > 1) {
                    itemView.viewPagerHomeBanner.clipToPadding = false
                    itemView.viewPagerHomeBanner.setPadding(20.dpToPx(), 0, 20.dpToPx(), 0)
                    itemView.viewPagerHomeBanner.pageMargin = 5.dpToPx()
                } else {
                    itemView.viewPagerHomeBanner.setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)
                }
                itemView.loadingView.llLoading.visibility = if (banners.isEmpty()) View.VISIBLE else View.GONE
            }
            itemView.viewPagerHomeBanner.adapter = adapter
            // Removing the previous listener keeps repeated binds from stacking listeners that
            // would report each page change more than once.
            pageChangeListener?.let { itemView.viewPagerHomeBanner.removeOnPageChangeListener(it) }
            val pageListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    viewPagerChangeListener?.onViewPagerChange(position)
                }

            }
            pageChangeListener = pageListener
            itemView.viewPagerHomeBanner.addOnPageChangeListener(pageListener)

            // Cancelling first stops a rebind from leaving an earlier timer running against this
            // holder's pager.
            subscription?.unsubscribe()
            // Auto-advance the banner every 3 seconds, wrapping back to the first page.
            subscription = Observable.interval(3, TimeUnit.SECONDS)
                    .onErrorResumeNext { _ -> Observable.interval(3, TimeUnit.SECONDS) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // For example, with three banners the tick moves from index 2 back to 0,
                        // and from index 1 to 2.
                        if (itemView.viewPagerHomeBanner.currentItem == adapter.count - 1) {
                            itemView.viewPagerHomeBanner.currentItem = 0
                        } else {
                            itemView.viewPagerHomeBanner.currentItem = itemView.viewPagerHomeBanner.currentItem + 1
                        }
                    }, {
                        Timber.e(it)
                    })
        }

        fun unbind() {
            subscription?.unsubscribe()
        }

    }

}
