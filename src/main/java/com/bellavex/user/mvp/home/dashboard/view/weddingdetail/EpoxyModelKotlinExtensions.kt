/*
 * Lets an Epoxy controller build a HomeWeddingDetailModel_ in a block, set it up through its
 * builder, and add it.
 */
package com.bellavex.user.mvp.home.dashboard.view.weddingdetail

import com.airbnb.epoxy.EpoxyBuildScope
import com.airbnb.epoxy.EpoxyController

@EpoxyBuildScope
inline fun EpoxyController.homeWeddingDetail(
    modelInitializer: HomeWeddingDetailModelBuilder.() -> Unit,
) {
    HomeWeddingDetailModel_().apply(modelInitializer).addTo(this)
}
