/*
 * Renders the sticky filter bar of a store list as a single Epoxy model built from StoreList data,
 * and passes the bar's main-filter and filter-item clicks on to an optional Listener.
 */
package com.bellavex.user.mvp.home.store.list

import com.airbnb.epoxy.TypedEpoxyController
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreList
import com.bellavex.user.mvp.home.store.list.model.StoreListType
import com.bellavex.user.mvp.home.store.view.StoreFilterModel
import com.bellavex.user.mvp.home.store.view.storeFilter

class StoreListFilterController(val listener: Listener? = null) : TypedEpoxyController<StoreList>() {
	override fun buildModels(storeList: StoreList?) {
		// Nothing is built until both filters are present; the bar shows appliedMainFilter.
		if (storeList?.mainFilter == null || storeList.appliedMainFilter == null) return

		storeFilter {
			id("storeFilter")
			hideTitle(true)
			// The main-filter button is shown only for DEAL and ATTRIBUTION lists.
			hideMainFilter(storeList.listType != StoreListType.DEAL && storeList.listType != StoreListType.ATTRIBUTION)
			mainFilter(storeList.appliedMainFilter!!)
			listener(object : StoreFilterModel.Listener {
				override fun onClickMainFilter(mainFilter: MainFilter) {
					// With no listener the click is dropped.
					listener?.onClickMainFilter(mainFilter)
				}

				override fun onClickFilterItem(mainFilter: MainFilter, type: FilterType) {
					listener?.onClickFilterItem(mainFilter, type)
				}
			})
		}
	}

	interface Listener {
		fun onClickMainFilter(mainFilter: MainFilter)
		fun onClickFilterItem(mainFilter: MainFilter, type: FilterType)
	}
}
