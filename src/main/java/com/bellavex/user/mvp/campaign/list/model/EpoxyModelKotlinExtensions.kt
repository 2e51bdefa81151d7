/*
 * Lets an EpoxyController declare the three campaign list rows in a block. Each function creates
 * the generated model, runs the caller's builder block on it, then adds it to the controller.
 */
package com.bellavex.user.mvp.campaign.list.model

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.campaignListItem(modelInitializer: CampaignListItemModelBuilder.() -> Unit) {
    CampaignListItemModel_().apply {
        modelInitializer()
    }.addTo(this)
}
fun EpoxyController.campaignListEmpty(modelInitializer: CampaignListEmptyModelBuilder.() -> Unit) {
    CampaignListEmptyModel_().apply {
        modelInitializer()
    }.addTo(this)
}
fun EpoxyController.campaignListHeader(modelInitializer: CampaignListHeaderModelBuilder.() -> Unit) {
    CampaignListHeaderModel_().apply {
        modelInitializer()
    }.addTo(this)
}
