/*
 * Renders paged deals through Epoxy and appends at most two status rows after them, driven by a
 * separate UI model. The activity sets vendorProductListUIModel, whose setter requests a rebuild,
 * while paged data arrives through submitList. Each build turns every loaded deal into a model
 * through buildItemModel, and addModels then adds the extra rows. Clicks and displayed deals are
 * forwarded to the optional Listener, and a null listener drops them.
 */
package com.bellavex.user.activity.vendorproductlist

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.mvp.home.dashboard.view.loading.homeLoading
import com.bellavex.user.mvp.home.store.view.StoreItemModel
import com.bellavex.user.mvp.home.store.view.StoreItemModel_
import com.bellavex.user.mvp.home.store.view.StoreVendorLinkModel
import com.bellavex.user.mvp.home.store.view.storeItemEmpty
import com.bellavex.user.mvp.home.store.view.storeVendorLink

class VendorProductListController(
        private var listener: Listener? = null
) : PagedListEpoxyController<Deal>() {

    interface Listener {
        fun onClickVendorLink()
        fun onClickDeal(deal: Deal)
        fun onDisplayedDeal(deal: Deal)
    }

    var vendorProductListUIModel: VendorProductListUIModel = VendorProductListUIModel()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)
        // The empty state is hidden while loading, so the two never show together. For example,
        // showEmptyState true with showLoadingContent true yields only the loading row.
        if (vendorProductListUIModel.showEmptyState && !vendorProductListUIModel.showLoadingContent) {
            storeItemEmpty {
                id("storeItemEmpty")
            }
        }

        if (vendorProductListUIModel.showLoadingContent) {
            homeLoading {
                id("loadingContent")
            }
        }

        // Once the end of the list is reached, the vendor link is the last row, and its click goes
        // to the listener's onClickVendorLink. Fixed string ids keep each extra row's identity
        // stable across rebuilds.
        if (vendorProductListUIModel.endOfListReached) {
            storeVendorLink {
                id("vendor link")
                vendorName(this@VendorProductListController.vendorProductListUIModel.vendorName)
                listener(object : StoreVendorLinkModel.Listener {
                    override fun onClickVendor() {
                        this@VendorProductListController.listener?.onClickVendorLink()
                    }
                })
            }
        }
    }

    override fun buildItemModel(currentPosition: Int, item: Deal?): EpoxyModel<*> {
        // A null item, such as a paging placeholder, throws IllegalStateException. The deal id
        // gives each row a stable Epoxy id.
        check(item != null) { "Deal must not be null!" }
        return StoreItemModel_().id(item.id)
                .deal(item)
                .listener(object : StoreItemModel.Listener {
                    override fun onClickDeal(deal: Deal) {
                        listener?.onClickDeal(deal)
                    }

                    override fun onDisplayedDeal(deal: Deal) {
                        listener?.onDisplayedDeal(deal)
                    }
                })
    }
}
