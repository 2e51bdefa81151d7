/*
 * Kotlin builder helpers: each one creates an Epoxy model, runs the caller's initializer on it,
 * then adds it to the receiving controller.
 */
package com.bellavex.user.epoxy.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.generalListEmpty(modelInitializer: GeneralListEmptyModelBuilder.() -> Unit) {
    // apply runs the initializer first, so the model is fully configured before addTo hands it to
    // the controller.
    GeneralListEmptyModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.headerText(modelInitializer: HeaderTextModelBuilder.() -> Unit) {
    HeaderTextModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.horizontalCarousel(modelInitializer: HorizontalCarouselModelBuilder.() -> Unit) {
    HorizontalCarouselModel_().apply(modelInitializer).addTo(this)
}
