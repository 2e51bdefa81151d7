/*
 * Adds a HomeDealsAttributionsModel_ to an Epoxy controller after the caller's builder block has
 * set its attributes.
 */
package com.bellavex.user.mvp.home.dashboard.view.dealsattributions

import com.airbnb.epoxy.EpoxyController

/**
 * [EpoxyModel]s generated from [HomeDealsAttributionsModel]
 */
inline fun EpoxyController.homeDealsAttributions(modelInitializer: HomeDealsAttributionsModelBuilder.() -> Unit) {
  HomeDealsAttributionsModel_().apply(modelInitializer).addTo(this)
}
