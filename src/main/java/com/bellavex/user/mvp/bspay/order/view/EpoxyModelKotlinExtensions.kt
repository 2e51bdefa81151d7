/*
 * Builder-style helpers for an EpoxyController: each one creates the generated underscore model
 * class, runs the caller's block on it to set its attributes, then adds the model to the
 * controller.
 */
package com.bellavex.user.mvp.bspay.order.view

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.quotation(modelInitializer: QuotationModelBuilder.() -> Unit) {
    QuotationModel_()
        .apply { modelInitializer() }
        .addTo(this)

}

fun EpoxyController.transaction(modelInitializer: TransactionModelBuilder.() -> Unit) {
    TransactionModel_()
        .apply { modelInitializer() }
        .addTo(this)
}

fun EpoxyController.transactionFilter(modelInitializer: TransactionFilterModelBuilder.() -> Unit) {
    TransactionFilterModel_()
        .apply { modelInitializer() }
        .addTo(this)
}

fun EpoxyController.emptyTransaction(modelInitializer: EmptyTransactionModelBuilder.() -> Unit) {
    EmptyTransactionModel_()
        .apply { modelInitializer() }
        .addTo(this)
}
