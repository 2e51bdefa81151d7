/*
 * Kotlin builder helpers that let an EpoxyController declare each store list model inline.
 */
package com.bellavex.user.mvp.home.store.view

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.storeVendorLink(modelInitializer: StoreVendorLinkModelBuilder.() -> Unit) {
    // The lambda configures a fresh generated model, then addTo registers it with this controller;
    // the other four helpers follow the same pattern.
    StoreVendorLinkModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.storeFlashDealCountdown(modelInitializer: StoreFlashDealCountdownModelBuilder.() -> Unit) {
    StoreFlashDealCountdownModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.storeFilter(modelInitializer: StoreFilterModelBuilder.() -> Unit) {
    StoreFilterModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.storeItem(modelInitializer: StoreItemModelBuilder.() -> Unit) {
    StoreItemModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.storeItemEmpty(modelInitializer: StoreItemEmptyModelBuilder.() -> Unit) {
    StoreItemEmptyModel_().apply(modelInitializer).addTo(this)
}
