/*
 * Adds a HomeProductsModel_ built by the caller's initializer block to an EpoxyController.
 */
package com.bellavex.user.mvp.home.dashboard.view.products

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.homeProducts(modelInitializer: HomeProductsModelBuilder.() -> Unit) {
    HomeProductsModel_().apply(modelInitializer).addTo(this)
}
