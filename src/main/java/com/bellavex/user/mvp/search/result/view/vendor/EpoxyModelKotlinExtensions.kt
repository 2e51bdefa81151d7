/*
 * Adds a search result vendor model, configured by the given builder block, to this
 * EpoxyController.
 */
package com.bellavex.user.mvp.search.result.view.vendor

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.searchResultVendor(modelInitializer: SearchResultVendorModelBuilder.() -> Unit) {
  SearchResultVendorModel_().apply(modelInitializer).addTo(this)
}
