/*
 * Builds the store dashboard screen as one Epoxy list: a header built from a StoreDashboard,
 * followed by a paged list of deals. `setHeader` replaces the header state and requests a rebuild;
 * the paged deals come in separately through the PagedListEpoxyController base class. Each rebuild
 * runs `addModels`, which lays out the banner, the store menu, the feed sections and the loading
 * row. It then adds the sort/filter header, the paged deal models and a trailing loading row, in
 * that order. Every click and impression in the nested models is turned into a call on the single
 * optional Listener, tagged with the section it came from.
 */
package com.bellavex.user.mvp.home.store.dashboard

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerAdapter
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerModel
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerModel_
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_
import com.bellavex.user.mvp.home.store.dashboard.model.StoreDashboard
import com.bellavex.user.mvp.home.store.dashboard.view.StoreAttributionsModel
import com.bellavex.user.mvp.home.store.dashboard.view.StoreAttributionsModel_
import com.bellavex.user.mvp.home.store.dashboard.view.StoreDealModel
import com.bellavex.user.mvp.home.store.dashboard.view.StoreDealModel_
import com.bellavex.user.mvp.home.store.dashboard.view.StoreFlashDealModel
import com.bellavex.user.mvp.home.store.dashboard.view.StoreFlashDealModel_
import com.bellavex.user.mvp.home.store.dashboard.view.StoreMenuModel
import com.bellavex.user.mvp.home.store.dashboard.view.StoreMenuModel_
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreAttribution
import com.bellavex.user.mvp.home.store.model.StoreFeedAttribution
import com.bellavex.user.mvp.home.store.model.StoreFeedDeal
import com.bellavex.user.mvp.home.store.model.StoreFeedFilter
import com.bellavex.user.mvp.home.store.model.StoreFeedFlashDeal
import com.bellavex.user.mvp.home.store.model.StoreFeedType
import com.bellavex.user.mvp.home.store.view.StoreFilterModel
import com.bellavex.user.mvp.home.store.view.StoreFilterModel_
import com.bellavex.user.mvp.home.store.view.StoreItemModel
import com.bellavex.user.mvp.home.store.view.StoreItemModel_

/**
 * The listener is optional; when it is null, every callback below does nothing.
 */
class StoreDashboardController(private val listener: Listener? = null) : PagedListEpoxyController<Deal>() {

    interface Listener {
        // Header
        fun onClickBanner(banner: HomeBanner)
        fun onDisplayedBannerChange(pos: Int)
        fun onClickMyOrder()
        fun onClickVenueDeals()
        fun onClickAllInclusivePackage()
        fun onClickDeals()
        fun onClickAllProduct()
        fun onClickSeeAllDeal(type: StoreFeedType, filter: StoreFeedFilter? = null)
        fun onClickDeal(deal: Deal, dealStatus: StoreDealStatus?, isFlashDeal: Boolean, isFeed: Boolean, isPackage: Boolean, sectionName: String?)
        fun onDisplayedDeal(dealId: String, sectionName: String?, adsId: String? = null)
        fun onClickStoreAttribution(attribution: StoreAttribution)
        // End Header

        // Paging
        fun onClickPagedDeal(deal: Deal, dealStatus: StoreDealStatus?, isFlashDeal: Boolean, isFeed: Boolean, isPackage: Boolean, sectionName: Int)
        fun onDisplayedPagedDeal(dealId: String, page: Int?, sectionName: Int, adsId: String? = null)
        fun onClickDealSort(mainFilter: MainFilter)
        fun onFilterApplied(position: Int)
        // End Paging
    }

    /**
     * Replaced as a whole by setHeader, and read again on every model build and inside the click
     * callbacks.
     */
    private var storeDashboard: StoreDashboard = StoreDashboard()
    /**
     * Index of the filter model in the built list. It keeps its previous value, starting at 0, on
     * builds that have no paged deals.
     */
    private var dealHeaderPosition = 0

    /**
     * `models` holds the paged deal models made by buildItemModel. The header models added before
     * super.addModels appear above them, and the loading row added after it appears at the bottom.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        // Add Header
        // Banner
        storeDashboard.banners?.let { banners ->
            if (banners.isNotEmpty()) {
                // Called during every build that has banners, so the listener is told about
                // position 0 each time, before any page change arrives from the pager.
                listener?.onDisplayedBannerChange(0)
                HomeBannerModel_()
                        .id("banner")
                        .banners(banners)
                        .bannerClickListener(object : HomeBannerAdapter.Listener {
                            override fun onClickBanner(banner: HomeBanner) {
                                listener?.onClickBanner(banner)
                            }
                        })
                        .viewPagerChangeListener(object : HomeBannerModel.Listener {
                            override fun onViewPagerChange(page: Int) {
                                listener?.onDisplayedBannerChange(page)
                            }
                        })
                        .addTo(this)
            }
        }

        // Store menu
        StoreMenuModel_()
                .id("storeMenu")
                .listener(object : StoreMenuModel.Listener {
                    override fun onClickMyOrder() {
                        listener?.onClickMyOrder()
                    }

                    override fun onClickVenueDeals() {
                        listener?.onClickVenueDeals()
                    }

                    override fun onClickAllInclusivePackage() {
                        listener?.onClickAllInclusivePackage()
                    }

                    override fun onClickDeals() {
                        listener?.onClickDeals()
                    }

                    override fun onClickAllProduct() {
                        listener?.onClickAllProduct()
                    }

                })
                .addTo(this)

        // Feeds are added in list order. A feed that matches none of the three branches adds no
        // model.
        storeDashboard.feeds?.let { feeds ->
            if (feeds.isNotEmpty()) {
                feeds.forEach { feed ->
                    when (feed) {
                        // Header Deal
                        is StoreFeedDeal -> {
                            // A deal feed with no deals adds no section, and with it no see-all
                            // entry.
                            if (feed.deals.isNotEmpty()) {
                                StoreDealModel_()
                                        .id(feed.id)
                                        .title(feed.label)
                                        .description(feed.description)
                                        .filter(feed.filter)
                                        .deals(feed.deals)
                                        .listener(object : StoreDealModel.Listener {
                                            override fun onClickSeeAllDeal(filter: StoreFeedFilter?) {
                                                // The filter the model passes in is ignored; the
                                                // feed's own filter is sent together with its type.
                                                listener?.onClickSeeAllDeal(feed.type, feed.filter)
                                            }

                                            override fun onClickDeal(deal: Deal) {
                                                // Only the exact id "all-inclusive-package" marks
                                                // the deal as a package. The deal status here comes
                                                // from the feed's filter, unlike flash and paged
                                                // deals, which use storeDashboard.dealStatus.
                                                val isVenue = feed.filter?.parentCategoryId == "all-inclusive-package"
                                                listener?.onClickDeal(deal, feed.filter?.getDealStatus(), false, true, isVenue, feed.label)
                                            }

                                            override fun onDisplayedDeal(deal: Deal) {
                                                listener?.onDisplayedDeal(deal.id.toString(), feed.label, deal.adsId)
                                            }
                                        })
                                        .addTo(this)
                            }
                        }
                        // Flash Deal
                        is StoreFeedFlashDeal -> {
                            if (feed.deals.isNotEmpty()) {
                                StoreFlashDealModel_()
                                        .id(feed.id)
                                        .title(feed.label!!)
                                        .endDate(feed.endDate)
                                        .deals(feed.deals)
                                        .listener(object : StoreFlashDealModel.Listener {
                                            override fun onClickFlashDeal(deal: Deal) {
                                                // Reported as a flash deal and a feed deal, never as
                                                // a package, with the feed label as the section
                                                // name.
                                                listener?.onClickDeal(deal, storeDashboard.dealStatus, true, true, false, feed.label)
                                            }

                                            override fun onClickSeeAll() {
                                                // No filter argument, so the listener gets its
                                                // default null filter.
                                                listener?.onClickSeeAllDeal(feed.type)
                                            }

                                            override fun onDisplayedFlashDeal(deal: Deal) {
                                                listener?.onDisplayedDeal(deal.id.toString(), feed.label, deal.adsId)
                                            }

                                        })
                                        .addTo(this)
                            }
                        }
                        // Attribution
                        is StoreFeedAttribution -> {
                            // Unlike the deal feeds, this section is added even when the list is
                            // empty; a null attributions list throws at `!!`.
                            StoreAttributionsModel_()
                                    .id(feed.id)
                                    .title(feed.label)
                                    .storeAttributions(feed.attributions!!)
                                    .listener(object : StoreAttributionsModel.Listener {
                                        override fun onClickStoreAttribution(storeAttribution: StoreAttribution) {
                                            listener?.onClickStoreAttribution(storeAttribution)
                                        }
                                    })
                                    .addTo(this)
                        }
                    }
                }
            }
        }

        // Shown below the feed sections while the header is loading.
        if (storeDashboard.isLoadingHeader) {
            HomeLoadingModel_()
                    .id("loadingHeader")
                    .addTo(this)
        }

        // The filter header appears only when there are paged deals. Its index is recorded as the
        // count built so far minus one. For example, with banner, menu and two feed sections, the
        // filter is the fifth model, so the saved position is 4.
        if (models.isNotEmpty()) {
            // Filter
            StoreFilterModel_()
                    .id("storeFilter")
                    .hideTitle(false)
                    .title(R.string.store_dashboard_product_you_may_like)
                    .hideMainFilter(true)
                    .mainFilter(storeDashboard.mainFilter)
                    .listener(object : StoreFilterModel.Listener {
                        override fun onClickMainFilter(mainFilter: MainFilter) {
                            listener?.onClickDealSort(mainFilter)
                        }

                        // The filter type is dropped, and both filter callbacks report only the
                        // MainFilter through onClickDealSort.
                        override fun onClickFilterItem(mainFilter: MainFilter, type: FilterType) {
                            listener?.onClickDealSort(mainFilter)
                        }

                    })
                    .addTo(this)

            // Save the deal header position
            dealHeaderPosition = modelCountBuiltSoFar - 1
        }

        // Adds the paged deal models right after the filter header, which is what makes the saved
        // dealHeaderPosition point at it.
        super.addModels(models)

        // Fires on every build while the flag stays set, and it passes whatever position was last
        // saved.
        if (storeDashboard.scrollToDealHeader) {
            listener?.onFilterApplied(position = dealHeaderPosition)
        }

        // At most one loading row is shown: the content row is skipped while the header row is
        // already showing.
        if (!storeDashboard.isLoadingHeader && storeDashboard.isLoadingContent) {
            HomeLoadingModel_()
                    .id("loadingContent")
                    .addTo(this)
        }
    }

    /**
     * A null item, which a PagedList gives for placeholders, throws here, so the deal list must be
     * built without placeholders.
     */
    override fun buildItemModel(currentPosition: Int, item: Deal?): EpoxyModel<*> {
        if (item == null)
            throw IllegalStateException("Deal must not be null!")

        return StoreItemModel_()
                .id(item.id)
                .deal(item)
                .listener(object : StoreItemModel.Listener {
                    override fun onClickDeal(deal: Deal) {
                        // Reports `item` from the enclosing call rather than the callback's
                        // `deal`. The section is passed as a string resource id, not as text.
                        listener?.onClickPagedDeal(item, storeDashboard.dealStatus, false, false, isPackage = false, sectionName = R.string.store_dashboard_product_you_may_like)
                    }

                    override fun onDisplayedDeal(deal: Deal) {
                        // The page comes from the deal itself and may be null.
                        listener?.onDisplayedPagedDeal(deal.id.toString(), deal.page, R.string.store_dashboard_product_you_may_like, deal.adsId)
                    }
                })
    }

    /**
     * requestModelBuild makes Epoxy call addModels again, so the new header state is shown
     * together with the paged deals already loaded.
     */
    fun setHeader(storeDashboard: StoreDashboard) {
        this.storeDashboard = storeDashboard
        requestModelBuild()
    }


}
