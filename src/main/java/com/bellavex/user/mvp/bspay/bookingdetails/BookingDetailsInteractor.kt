/*
 * Implements the booking details interactor by delegating each call to the repository from
 * BellavexApiContentProvider, or to QuotationPaymentProcessor for payment forms. Quotation and
 * vendor responses are mapped to their data field. Dependencies are field-injected by Guice, so no
 * method may run before injection, or the lateinit access throws.
 */
package com.bellavex.user.mvp.bspay.bookingdetails

import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.pay.QuotationItem
import com.bellavex.android.api.oldModel.pay.QuotationModel
import com.bellavex.user.commons.helper.language.LocaleManager
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.mvp.bspay.payment.QuotationPaymentProcessor
import com.bellavex.user.mvp.bspay.payment.QuotationResult
import com.google.inject.Inject
import rx.Observable
import rx.Single

class BookingDetailsInteractor : BookingDetailsContract.Interactor {

    @Inject
    lateinit var apiContentProvider: BellavexApiContentProvider

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var paymentProcessor: QuotationPaymentProcessor

    override fun getQuotation(quotationId: Long): Observable<QuotationModel> =
        apiContentProvider.get().fromRepository().getQuotation(quotationId).map { it.data }

    /**
     * Same repository call family as the id variant, but the code lookup also passes the literal
     * "quotation_code" as a second argument.
     */
    override fun getQuotation(quotationCode: String) =
        apiContentProvider.get().fromRepository().getQuotation(quotationCode, "quotation_code").map { it.data }

    override fun readQuotation(quotationId: Long) {
        // Subscribes right away so the request runs here. Success is ignored and errors are only
        // printed, never reported to the caller.
        apiContentProvider.get().fromRepository().readQuotation(quotationId)
                .subscribe({ }, { error -> error.printStackTrace() })
    }

    override fun approveQuotation(quotationId: Long): Observable<QuotationItem> =
            apiContentProvider.get().fromRepository().approveQuotation(quotationId)

    override fun requestPaymentFormId(paymentId: Long, quotationCode: String): Single<QuotationResult> =
            paymentProcessor.requestPaymentForm(paymentId, quotationCode)

    override fun getVendor(vendorId: Long): Observable<VendorModel> =
            apiContentProvider.get().fromRepository().fetchVendorDetail(vendorId.toString(), "id", "", localeManager.currentLanguageISOCode).map {
                it.data
            }
}
