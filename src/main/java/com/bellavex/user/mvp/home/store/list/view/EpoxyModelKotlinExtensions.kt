/*
 * Lets an EpoxyController build a StoreSubCategoriesModel_ through a builder lambda, then adds it
 * to that controller.
 */
package com.bellavex.user.mvp.home.store.list.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.storeSubCategories(
    modelInitializer: StoreSubCategoriesModelBuilder.() -> Unit
) {
    StoreSubCategoriesModel_().apply {
        modelInitializer(this)
    }.addTo(this)
}
