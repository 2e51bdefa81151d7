/*
 * Adds a HomeEmptyModel_ to an Epoxy controller once the caller's builder block has configured it.
 */
package com.bellavex.user.mvp.home.dashboard.view.empty

import com.airbnb.epoxy.EpoxyController

/**
 * [EpoxyModel]s generated from [HomeEmptyModel]
 */
inline fun EpoxyController.homeEmpty(modelInitializer: HomeEmptyModelBuilder.() -> Unit) {
  HomeEmptyModel_().apply(modelInitializer).addTo(this)
}
