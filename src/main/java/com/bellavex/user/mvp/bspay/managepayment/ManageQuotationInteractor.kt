/*
 * Supplies data to the payment management presenter: a quotation fetched by code from the
 * repository API, and a payment request passed unchanged to QuotationPaymentProcessor. Both return
 * Rx Singles with no scheduler set, which leaves threading to the caller.
 */
package com.bellavex.user.mvp.bspay.managepayment

import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.user.api.BellavexApi
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.mvp.bspay.payment.QuotationPaymentProcessor
import com.bellavex.user.mvp.bspay.payment.QuotationResult

import javax.inject.Inject

import rx.Single

class ManageQuotationInteractor : ManagePaymentContract.Interactor {

    @Inject
    lateinit var bellavexApiContentProvider: BellavexApiContentProvider

    @Inject
    lateinit var quotationPaymentProcessor: QuotationPaymentProcessor

    override fun getQuotation(quotationCode: String): Single<QuotationModel> {
        // The response wrapper is unwrapped to its data; toSingle errors if the stream is empty or
        // emits more than once.
        return bellavexApiContentProvider.get().fromRepository()
            .getQuotation(quotationCode, "quotation_code")
            .map { item -> item.data }
            .toSingle()
    }

    override fun requestPayment(paymentId: Long, quotationCode: String): Single<QuotationResult> {
        return quotationPaymentProcessor
            .requestPaymentForm(paymentId, quotationCode)
    }

}
