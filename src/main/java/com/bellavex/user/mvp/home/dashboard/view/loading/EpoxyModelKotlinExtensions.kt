package com.bellavex.user.mvp.home.dashboard.view.loading

import com.airbnb.epoxy.EpoxyController

/**
 * A [com.airbnb.epoxy.EpoxyController] builder extension that supports Kotlin DSL style builders.
 */
public inline fun EpoxyController.homeLoading(modelInitializer: HomeLoadingModelBuilder.() -> Unit
    ) {
  // Runs the builder block on a new model, then adds that model to this controller.
  HomeLoadingModel_().apply(modelInitializer).addTo(this)
}
