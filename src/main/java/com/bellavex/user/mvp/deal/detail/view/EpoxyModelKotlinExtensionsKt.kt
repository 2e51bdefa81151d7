/*
 * Small builder helpers for Epoxy controllers. Each helper creates the generated model class, runs
 * the caller's lambda on it to set its id and attributes, then adds it to the receiving
 * controller. Models are added in call order, so the order of calls inside a controller sets the
 * order of rows.
 */
@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.bellavex.user.mvp.deal.detail.view

import com.airbnb.epoxy.EpoxyController

/**
 * apply runs the initializer before addTo, so every attribute is in place when the controller
 * receives the model.
 */
fun EpoxyController.dealAvailability(modelInitializer: DealAvailabilityModelBuilder.() -> Unit) {
    DealAvailabilityModel_().apply(modelInitializer)
            .addTo(this)
}

fun EpoxyController.dealVendor(modelInitializer: DealVendorModelBuilder.() -> Unit) {
    // vendorModel must be set in the lambda, because DealVendorModel reads it as lateinit;
    // listener may stay null.
    DealVendorModel_().apply(modelInitializer)
            .addTo(this)
}

fun EpoxyController.dealTerms(modelInitializer: DealTermsModelBuilder.() -> Unit) {
    // dealTerms must be set in the lambda, because DealTermsModel binds it as lateinit.
    DealTermsModel_().apply(modelInitializer)
            .addTo(this)
}

fun EpoxyController.dealLocation(modelInitializer: DealLocationModelBuilder.() -> Unit) {
    DealLocationModel_().apply(modelInitializer)
            .addTo(this)
}

fun EpoxyController.dealProfile(modelInitializer: DealProfileModelBuilder.() -> Unit) {
    DealProfileModel_().apply(modelInitializer)
            .addTo(this)
}

fun EpoxyController.dealPaymentRules(modelInitializer: DealPaymentRulesModelBuilder.() -> Unit) {
    DealPaymentRulesModel_().apply(modelInitializer)
            .addTo(this)
}

fun EpoxyController.dealDescription(modelInitializer: DealDescriptionModelBuilder.() -> Unit) {
    DealDescriptionModel_().apply(modelInitializer)
            .addTo(this)
}

fun EpoxyController.dealPackageDetail(modelInitializer: DealPackageDetailModelBuilder.() -> Unit) {
    DealPackageDetailModel_().apply(modelInitializer)
        .addTo(this)
}

fun EpoxyController.dealAttachment(modelInitializer: DealAttachmentModelBuilder.() -> Unit) {
    DealAttachmentModel_().apply(modelInitializer)
        .addTo(this)
}
