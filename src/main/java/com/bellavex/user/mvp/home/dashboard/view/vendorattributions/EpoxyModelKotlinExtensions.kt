/*
 * Adds a HomeVendorAttributionsModel_, configured by the builder lambda, to this Epoxy controller.
 */
package com.bellavex.user.mvp.home.dashboard.view.vendorattributions

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.homeVendorAttributions(modelInitializer: HomeVendorAttributionsModelBuilder.() -> Unit) {
  HomeVendorAttributionsModel_().apply(modelInitializer).addTo(this)
}
