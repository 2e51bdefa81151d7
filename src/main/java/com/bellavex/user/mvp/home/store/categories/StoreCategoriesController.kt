/*
 * The page is built from two inputs. setHeader stores a StoreCategories snapshot and asks for a
 * rebuild. The PagedList submitted to the base controller supplies one deal model per item through
 * buildItemModel. On every build, addModels wraps those deal models: header rows before them and
 * the loading footer after them. Every click and display event leaves through the single optional
 * Listener, so with no listener they are dropped.
 */
package com.bellavex.user.mvp.home.store.categories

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
import com.bellavex.user.mvp.home.store.categories.model.StoreCategories
import com.bellavex.user.mvp.home.store.categories.view.StoreCategoriesModel
import com.bellavex.user.mvp.home.store.categories.view.StoreCategoriesModel_
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.view.StoreFilterModel
import com.bellavex.user.mvp.home.store.view.StoreFilterModel_
import com.bellavex.user.mvp.home.store.view.StoreItemModel
import com.bellavex.user.mvp.home.store.view.StoreItemModel_

/**
 * The store categories page: banners, the parent category grid and the sort header from
 * StoreCategories, then the paged deals of the page's status, then a loading footer. The header
 * spinner stands in for the header rows until they load.
 */
class StoreCategoriesController(
    private val listener: Listener? = null,
    private val dealStatus: StoreDealStatus
) : PagedListEpoxyController<Deal>() {

    /**
     * Callbacks the host implements. The controller only forwards the objects the row models
     * report, adding the list position for deal clicks.
     */
    interface Listener {
        fun onClickBanner(banner: HomeBanner)
        fun onDisplayedBanner(banner: HomeBanner)
        fun onClickParentCategory(parentCategory: StoreParentCategory)
        fun onClickAllParentCategories(parentCategories: List<StoreParentCategory>)
        /**
         * Called for both the main filter tap and a filter item tap of the sort header.
         */
        fun onClickDealSort(mainFilter: MainFilter)
        fun onClickDeal(position: Int, deal: Deal)
        fun onDisplayedDeal(deal: Deal)
    }

    /**
     * Starts as StoreCategories() and is replaced whole by setHeader. addModels reads it on every
     * build.
     */
    private var storeCategories = StoreCategories()

    /**
     * Replaces the header state; the deals come separately through submitList.
     */
    fun setHeader(storeCategories: StoreCategories) {
        this.storeCategories = storeCategories
        // Without this the new header would appear only at the next paged list change.
        requestModelBuild()
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Added whenever the flag is set, whether or not banners or categories are present too.
        if (storeCategories.showLoadingHeader) {
            HomeLoadingModel_()
                .id("loadingHeader")
                .addTo(this)
        }

        // A null or empty banner list adds no banner row.
        storeCategories.banners?.takeIf { it.isNotEmpty() }?.let { banners ->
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
                        // getOrNull ignores a pager page with no matching banner instead of
                        // throwing.
                        banners.getOrNull(page)?.let { listener?.onDisplayedBanner(it) }
                    }
                })
                .addTo(this)
        }

        // A null or empty category list adds no category grid.
        storeCategories.parentCategories?.takeIf { it.isNotEmpty() }?.let { parentCategories ->
            StoreCategoriesModel_()
                .id("parentCategories")
                .parentCategories(parentCategories)
                .listener(object : StoreCategoriesModel.Listener {
                    override fun onClickParentCategory(parentCategory: StoreParentCategory) {
                        listener?.onClickParentCategory(parentCategory)
                    }

                    override fun onClickAllParentCategories(parentCategories: List<StoreParentCategory>) {
                        listener?.onClickAllParentCategories(parentCategories)
                    }
                })
                .addTo(this)
        }

        // The sort header stands above the deals once there are any.
        if (models.isNotEmpty()) {
            // The title depends on the page's fixed status: PROMOTED shows the deals title, every
            // other status the all-products title.
            StoreFilterModel_()
                .id("storeFilter")
                .hideTitle(false)
                .title(
                    if (dealStatus == StoreDealStatus.PROMOTED) R.string.store_categories_title_deals
                    else R.string.store_categories_title_all_product
                )
                .hideMainFilter(true)
                .mainFilter(storeCategories.mainFilter)
                .listener(object : StoreFilterModel.Listener {
                    override fun onClickMainFilter(mainFilter: MainFilter) {
                        listener?.onClickDealSort(mainFilter)
                    }

                    // The filter type is not passed on; both taps report the whole MainFilter.
                    override fun onClickFilterItem(mainFilter: MainFilter, type: FilterType) {
                        listener?.onClickDealSort(mainFilter)
                    }
                })
                .addTo(this)
        }

        // Adds the deal models built by buildItemModel in list order, between the header rows and
        // the footer.
        super.addModels(models)

        // The footer spinner shows only when the header one does not.
        if (!storeCategories.showLoadingHeader && storeCategories.showLoadingContent) {
            HomeLoadingModel_()
                .id("loadingContent")
                .addTo(this)
        }
    }

    /**
     * Called by the base controller for each item of the submitted PagedList. currentPosition is
     * the item's index in that list, not its adapter position, since the header rows are not
     * counted.
     */
    override fun buildItemModel(currentPosition: Int, item: Deal?): EpoxyModel<*> {
        // Placeholders are off in the paging config, so every item is loaded.
        if (item == null) throw IllegalStateException("Deal must not be null!")

        // The deal id serves as the model id, so the same deal keeps its row across rebuilds.
        return StoreItemModel_()
            .id(item.id)
            .deal(item)
            .listener(object : StoreItemModel.Listener {
                override fun onClickDeal(deal: Deal) {
                    // Reports the list index captured when the model was built.
                    listener?.onClickDeal(currentPosition, deal)
                }

                override fun onDisplayedDeal(deal: Deal) {
                    listener?.onDisplayedDeal(deal)
                }
            })
    }
}
