/*
 * Builds the Epoxy rows for the store deal screen from two sources. The paged list of deals gives
 * one StoreItemModel per deal through buildItemModel. The StoreList state passed to setStoreList
 * controls the loading, countdown, banner and empty rows placed around those deals. Clicks and
 * impressions go to an optional Listener, and nothing is sent when it is null.
 */
package com.bellavex.user.mvp.home.store.list

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.R
import com.bellavex.user.mvp.home.dashboard.view.infov2.HomeInfoV2Model
import com.bellavex.user.mvp.home.dashboard.view.infov2.HomeInfoV2Model_
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_
import com.bellavex.user.mvp.home.store.list.model.StoreList
import com.bellavex.user.mvp.home.store.list.model.StoreListType
import com.bellavex.user.mvp.home.store.view.StoreFlashDealCountdownModel_
import com.bellavex.user.mvp.home.store.view.StoreItemEmptyModel_
import com.bellavex.user.mvp.home.store.view.StoreItemModel
import com.bellavex.user.mvp.home.store.view.StoreItemModel_

class StoreListController(
        private var listener: Listener? = null
) : PagedListEpoxyController<Deal>() {

    private var storeList = StoreList()

    /**
     * Swapping the state does not change the paged deals, so a rebuild is requested here to redraw
     * the surrounding rows.
     */
    fun setStoreList(storeList: StoreList) {
        this.storeList = storeList
        requestModelBuild()
    }

    /**
     * Row order is header loading, countdown, banner, deals, empty state, then content loading.
     * The header loading row and the empty state are hidden while content loads, so at most one
     * loading row appears at a time.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (storeList.showLoadingHeader && !storeList.showLoadingContent) {
            HomeLoadingModel_().apply {
                id("loadingHeader")
            }.addTo(this)
        }

        if (storeList.listType == StoreListType.FLASH_DEAL && storeList.flashDealEndDate != null) {
            StoreFlashDealCountdownModel_().apply {
                id("storeFlashDealCountdown")
                textResId(R.string.store_list_flash_deal_ends_in)
                // The null check above cannot smart-cast a property of another object, so the !!
                // relies on that check.
                endDate(storeList.flashDealEndDate!!)
            }.addTo(this)
        }

        if (storeList.attributionBanner != null) {
            HomeInfoV2Model_().apply {
                id("campaignBanner")
                info(this@StoreListController.storeList.attributionBanner)
                listener(object : HomeInfoV2Model.Listener {
                    override fun onClickInfo(campaignName: String?, targetUrl: String) {
                        // Qualified because inside apply the model has its own listener setter,
                        // and the plain name would resolve to that member.
                        this@StoreListController.listener?.onClickAttributionBanner(campaignName, targetUrl)
                    }

                    override fun onDisplayedInfoV2(campaignName: String?) {
                        this@StoreListController.listener?.onDisplayedAttributionBanner(campaignName)
                    }
                })
            }.addTo(this)
        }

        super.addModels(models)

        if (storeList.showEmptyState && !storeList.showLoadingContent) {
            StoreItemEmptyModel_().apply {
                id("storeItemEmpty")
                parentCategory(storeList.selectedParentCategory)
                subCategory(storeList.selectedSubCategory)
            }.addTo(this)
        }

        if (storeList.showLoadingContent) {
            HomeLoadingModel_().apply {
                id("loadingContent")
            }.addTo(this)
        }
    }

    override fun buildItemModel(currentPosition: Int, item: Deal?): EpoxyModel<*> {
        if (item == null) throw IllegalStateException("Deal must not be null!")

        return StoreItemModel_()
                .id(item.id)
                .deal(item)
                .listener(object : StoreItemModel.Listener {
                    override fun onClickDeal(deal: Deal) {
                        // currentPosition is fixed when the model is built. storeList is read from
                        // the controller field at click time, so the listener receives the latest
                        // state.
                        listener?.onClickDeal(currentPosition, deal, storeList)
                    }

                    override fun onDisplayedDeal(deal: Deal) {
                        listener?.onDisplayedDeal(deal, storeList)
                    }
                })
    }

    interface Listener {
        fun onClickDeal(position: Int, deal: Deal, storeList: StoreList)
        fun onDisplayedDeal(deal: Deal, storeList: StoreList)
        fun onClickAttributionBanner(campaignName: String?, targetUrl: String)
        fun onDisplayedAttributionBanner(campaignName: String?)
    }
}
