/*
 * Adds builder-style helpers to EpoxyController: each one creates a new generated model, runs the
 * caller's initializer block on it as the builder receiver, then adds the configured model to the
 * controller.
 */
package com.bellavex.user.mvp.home.dashboard.view.category

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.homeDiscovery(
    modelInitializer: HomeDiscoveryModelBuilder.() -> Unit
) {
    HomeDiscoveryModel_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.homeManageCategories(
    modelInitializer: HomeManageCategoriesModelBuilder.() -> Unit
) {
    HomeManageCategoriesModel_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.homeCategory(
    modelInitializer: HomeCategoryModelBuilder.() -> Unit
) {
    HomeCategoryModel_().apply {
        modelInitializer()
    }.addTo(this)
}
