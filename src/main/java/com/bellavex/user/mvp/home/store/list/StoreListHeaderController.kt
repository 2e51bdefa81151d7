/*
 * Builds the Epoxy header models for a store list from the StoreList passed to setData. It adds a
 * banner carousel only when there is no attribution banner and the banner list is non-empty. It
 * adds a sub-category row when the selected parent category has a sub-category list. Banner
 * clicks, banner page changes and sub-category clicks are all forwarded to the optional Listener,
 * and are dropped when it is null.
 */
package com.bellavex.user.mvp.home.store.list

import com.airbnb.epoxy.TypedEpoxyController
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerAdapter
import com.bellavex.user.mvp.home.dashboard.view.banner.HomeBannerModel
import com.bellavex.user.mvp.home.dashboard.view.banner.homeBanner
import com.bellavex.user.mvp.home.store.list.model.StoreList
import com.bellavex.user.mvp.home.store.list.view.StoreSubCategoriesModel
import com.bellavex.user.mvp.home.store.list.view.storeSubCategories
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.bellavex.user.mvp.home.store.model.StoreSubCategory

class StoreListHeaderController(
  val listener: Listener? = null
) : TypedEpoxyController<StoreList>() {

  interface Listener {
    fun onClickBanner(banner: HomeBanner)
    fun onDisplayedBanner(page: Int)
    fun onClickSubCategory(parentCategory: StoreParentCategory, subCategory: StoreSubCategory)
    fun onClickAllSubCategories(parentCategory: StoreParentCategory)
  }

  override fun buildModels(storeList: StoreList?) {
    // Null data builds no models, so the header shows nothing.
    storeList ?: return

    // Any attribution banner hides the carousel, even when banners exist.
    if (storeList.attributionBanner == null) {
      storeList.banners?.let {
        if (it.isNotEmpty()) {

          homeBanner {
            // Each model has a fixed id, so Epoxy updates it in place on rebuild instead of
            // recreating it.
            id("banner")
            banners(it)
            bannerClickListener(object : HomeBannerAdapter.Listener {
              override fun onClickBanner(banner: HomeBanner) {
                listener?.onClickBanner(banner)
              }
            })
            viewPagerChangeListener(object : HomeBannerModel.Listener {
              override fun onViewPagerChange(page: Int) {
                listener?.onDisplayedBanner(page)
              }
            })
          }
        }
      }
    }

    // A null sub-category list skips the row, but an empty list still builds it.
    storeList.selectedParentCategory?.subCategories?.let {
      storeSubCategories {
        id("storeSubCategories")
        // This was already checked as non-null by the let chain above.
        parentCategory(storeList.selectedParentCategory!!)
        subCategory(storeList.selectedSubCategory)
        listener(object : StoreSubCategoriesModel.Listener {
          override fun onClickSubCategory(parentCategory: StoreParentCategory, subCategory: StoreSubCategory) {
            // The qualified this points at the controller's property rather than the listener
            // setter in the builder's scope.
            this@StoreListHeaderController.listener?.onClickSubCategory(parentCategory, subCategory)
          }

          override fun onClickAllSubCategories(parentCategory: StoreParentCategory) {
            this@StoreListHeaderController.listener?.onClickAllSubCategories(parentCategory)
          }
        })
      }
    }
  }
}
