/*
 * Adds a builder-style helper that creates a banner model, configures it through the lambda and
 * adds it to the controller.
 */
package com.bellavex.user.mvp.home.dashboard.view.banner

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.homeBanner(modelInitializer: HomeBannerModelBuilder.() -> Unit) {
    val model = HomeBannerModel_().apply(modelInitializer)
    model.addTo(this)
}
