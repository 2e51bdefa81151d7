/*
 * Implements the quotation preview interactor. It delegates fetching and approving quotations to
 * the injected repository and payment form requests to the payment processor. Both fields are
 * injected, so they must be set before any method runs.
 */
package com.bellavex.user.mvp.quotation.preview

import com.bellavex.android.api.oldModel.pay.QuotationItem
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.mvp.bspay.payment.QuotationPaymentProcessor
import com.bellavex.user.mvp.bspay.payment.QuotationResult
import com.google.inject.Inject
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PreviewQuotationInteractor : PreviewQuotationContract.Interactor {
    @Inject
    lateinit var apiContentProvider: BellavexApiContentProvider

    @Inject
    lateinit var paymentProcessor: QuotationPaymentProcessor

    override fun getQuotation(quotationId: Long): Observable<QuotationItem> {
        return apiContentProvider.get().fromRepository().getQuotation(quotationId)
    }

    override fun getQuotation(quotationCode: String): Observable<QuotationItem> {
        return apiContentProvider.get().fromRepository().getQuotation(quotationCode, "quotation_code")
    }

    override fun approveQuotation(quotationId: Long): Observable<QuotationItem> {
        // Only approval sets threads here: the work runs on the io scheduler and results arrive on
        // the Android main thread. The two fetches leave scheduling to the caller.
        return apiContentProvider.get().fromRepository().approveQuotation(quotationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun requestPaymentFormId(paymentId: Long, quotationCode: String): Single<QuotationResult> {
        return paymentProcessor.requestPaymentForm(paymentId, quotationCode)
    }

}
