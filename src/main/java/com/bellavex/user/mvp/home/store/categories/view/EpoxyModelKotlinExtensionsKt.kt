/*
 * Builds a StoreCategoriesModel_, runs the initializer on it, and adds it to this controller.
 */
package com.bellavex.user.mvp.home.store.categories.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.storeCategories(crossinline modelInitializer: StoreCategoriesModelBuilder.() -> Unit) {
    StoreCategoriesModel_().apply(modelInitializer).addTo(this)
}
