/*
 * Lets an EpoxyController build a promo code section model inside a lambda and add it to itself.
 */
package com.bellavex.user.mvp.promocode.model

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.promoCodeSection(modelInitializer: PromoCodeSectionModelBuilder.() -> Unit) {
    PromoCodeSectionModel_().apply(modelInitializer).addTo(this@promoCodeSection)
}
