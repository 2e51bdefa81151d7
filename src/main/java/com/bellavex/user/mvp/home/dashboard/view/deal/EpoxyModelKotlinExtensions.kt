package com.bellavex.user.mvp.home.dashboard.view.deal

import com.airbnb.epoxy.EpoxyController

/**
 * Kotlin DSL extensions for adding models in an [EpoxyController].
 */

inline fun EpoxyController.homeDeal(
    modelInitializer: HomeDealModelBuilder.() -> Unit
): Unit = HomeDealModel_().apply(modelInitializer).addTo(this)
