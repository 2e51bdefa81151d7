/*
 * Adds a HomePropositionModel_ built by the caller's initializer block to an EpoxyController.
 */
package com.bellavex.user.mvp.home.dashboard.view.proposition

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.homeProposition(modelInitializer: HomePropositionModelBuilder.() -> Unit) {
    HomePropositionModel_().apply(modelInitializer).addTo(this)
}
