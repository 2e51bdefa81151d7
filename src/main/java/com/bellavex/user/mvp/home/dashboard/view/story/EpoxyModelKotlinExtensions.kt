/*
 * Adds a HomeStoryModel_ built by the caller's initializer block to an EpoxyController.
 */
package com.bellavex.user.mvp.home.dashboard.view.story

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.homeStory(modelInitializer: HomeStoryModelBuilder.() -> Unit) {
    HomeStoryModel_().apply(modelInitializer).addTo(this)
}
