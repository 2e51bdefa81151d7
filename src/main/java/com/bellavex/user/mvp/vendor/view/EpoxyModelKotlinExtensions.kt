/*
 * Adds an otherProject builder to EpoxyController that configures an OtherProjectModel_ and adds
 * it.
 */
package com.bellavex.user.mvp.vendor.view

import com.airbnb.epoxy.EpoxyController

// region other_project
fun EpoxyController.otherProject(modelInitializer: OtherProjectModelBuilder.() -> Unit) {
  OtherProjectModel_().apply(modelInitializer).addTo(this)
}
// endregion
