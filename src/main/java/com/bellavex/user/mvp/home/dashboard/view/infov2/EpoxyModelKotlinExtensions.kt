package com.bellavex.user.mvp.home.dashboard.view.infov2

import com.airbnb.epoxy.EpoxyController

/**
 * A [com.airbnb.epoxy.EpoxyController] builder extension that supports Kotlin DSL style builders.
 */
public inline fun EpoxyController.homeInfoV2(modelInitializer: HomeInfoV2ModelBuilder.() -> Unit) {
  HomeInfoV2Model_().apply(modelInitializer).addTo(this)
}
