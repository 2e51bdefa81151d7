package com.bellavex.user.mvp.home.dashboard.view.event

import com.airbnb.epoxy.EpoxyController

/**
 * A [com.airbnb.epoxy.EpoxyController] builder extension that supports Kotlin DSL style builders.
 */
public inline fun EpoxyController.homeEvent(modelInitializer: HomeEventModelBuilder.() -> Unit) {
  // Runs the builder block on a new model, then adds that model to this controller.
  HomeEventModel_().apply(modelInitializer).addTo(this)
}
