/*
 * Adds a HomeSeparatorModel_ built by the caller's initializer block to an EpoxyController.
 */
package com.bellavex.user.mvp.home.dashboard.view.separator

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.homeSeparator(modelInitializer: HomeSeparatorModelBuilder.() -> Unit) {
    HomeSeparatorModel_().apply(modelInitializer).addTo(this)
}
