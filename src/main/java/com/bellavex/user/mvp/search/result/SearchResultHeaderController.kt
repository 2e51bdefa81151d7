/*
 * Builds the search result header from a banner list. When the list is non-null and non-empty, it
 * adds one banner model with the fixed id "banner". Banner clicks and pager page changes are
 * forwarded to the Listener.
 */
package com.bellavex.user.mvp.search.result

import com.airbnb.epoxy.TypedEpoxyController
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerAdapter
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerModel
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerModel_

class SearchResultHeaderController constructor(
    val listener: Listener
) : TypedEpoxyController<List<HomeBanner>?>() {

    interface Listener {
        fun onClickBanner(banner: HomeBanner)
        fun onDisplayedBannerChange(page: Int)
    }

    override fun buildModels(data: List<HomeBanner>?) {

        // A null or empty list adds no model, so the header renders nothing. The constant id keeps
        // a single stable banner model across rebuilds.
        data?.takeIf { it.isNotEmpty() }?.let {
            HomeBannerModel_()
                .id("banner")
                .banners(it)
                .bannerClickListener(object : HomeBannerAdapter.Listener {
                    override fun onClickBanner(banner: HomeBanner) {
                        listener.onClickBanner(banner)
                    }
                })
                .viewPagerChangeListener(object : HomeBannerModel.Listener {
                    override fun onViewPagerChange(page: Int) {
                        listener.onDisplayedBannerChange(page)
                    }
                })
                .addTo(this)
        }
    }

}
