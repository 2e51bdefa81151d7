/*
 * Small builders for the checklist screen's list controller. Each one creates the model's `_`
 * subclass, runs the caller's lambda on it to set its attributes, and then adds it to the
 * receiving EpoxyController. The models therefore appear in the order the controller calls these
 * functions. Every attribute must be set inside the lambda, because `addTo` runs only after the
 * lambda returns.
 */
package com.bellavex.user.mvp.weddingchecklist.model

import com.airbnb.epoxy.EpoxyController

/**
 * `apply` returns the same model instance, so `addTo(this)` adds the object the lambda just
 * configured to the controller being built.
 */
fun EpoxyController.weddingChecklistSectionHead(modelInitializer: WeddingChecklistSectionHeadModelBuilder.() -> Unit) {
    WeddingChecklistSectionHeadModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.weddingChecklistSectionAddTask(modelInitializer: WeddingChecklistSectionAddTaskModelBuilder.() -> Unit) {
    WeddingChecklistSectionAddTaskModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.weddingChecklistSectionExpandOrHide(modelInitializer: WeddingChecklistSectionExpandOrHideModelBuilder.() -> Unit) {
    WeddingChecklistSectionExpandOrHideModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.weddingChecklistSectionTask(modelInitializer: WeddingChecklistSectionTaskModelBuilder.() -> Unit) {
    WeddingChecklistSectionTaskModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.weddingChecklistCongratulationAllDone(modelInitializer: WeddingChecklistCongratulationAllDoneModelBuilder.() -> Unit) {
    WeddingChecklistCongratulationAllDoneModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.weddingChecklistSeparator(modelInitializer: WeddingChecklistSeparatorModelBuilder.() -> Unit) {
    WeddingChecklistSeparatorModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.weddingChecklistLoading(modelInitializer: WeddingChecklistLoadingModelBuilder.() -> Unit) {
    WeddingChecklistLoadingModel_().apply(modelInitializer).addTo(this)
}

/**
 * Adds a `VerticalCarousel` row. Its child models are supplied through the lambda, like the
 * attributes of the other rows.
 */
fun EpoxyController.verticalCarousel(modelInitializer: VerticalCarouselModelBuilder.() -> Unit) {
    VerticalCarouselModel_().apply(modelInitializer).addTo(this)
}
