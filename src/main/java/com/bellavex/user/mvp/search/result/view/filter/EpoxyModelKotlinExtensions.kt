/*
 * Adds a search result filter model, configured by the given builder block, to this
 * EpoxyController.
 */
package com.bellavex.user.mvp.search.result.view.filter

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.searchResultFilter(modelInitializer: SearchResultFilterModelBuilder.() -> Unit) {
  SearchResultFilterModel_().apply(modelInitializer).addTo(this)
}
