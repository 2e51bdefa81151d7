/*
 * Adds a preview-profile model to this controller after applying the caller's builder block.
 */
package com.bellavex.user.mvp.vendor.preview.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.vendorPreviewProfile(modelInitializer: VendorPreviewProfileModelBuilder.() -> Unit) {
    VendorPreviewProfileModel_().apply(modelInitializer).addTo(this)
}
