/*
 * Adapts QuotationService to QuotationApi by handing every call straight to the service method
 * with the same name and argument list, and returning that Observable untouched. Nothing is
 * cached, mapped or retried. None of the suspend functions actually suspends, so each request runs
 * only when the caller subscribes to the returned Observable. The methods appear in a different
 * order from the interface, but each override is matched by name and parameter types.
 */
package com.bellavex.android.api.microservices.quotation

import com.bellavex.android.api.oldModel.InsuranceProfileItem
import com.bellavex.android.api.oldModel.pay.ClaimableCashSummaryCollection
import com.bellavex.android.api.oldModel.pay.PaymentScheduleItem
import com.bellavex.android.api.oldModel.pay.QuotationCollection
import com.bellavex.android.api.oldModel.pay.QuotationItem
import com.bellavex.android.api.oldModel.payloadBody.CancelSchedulePayload
import com.bellavex.android.api.oldModel.payloadBody.ClaimClaimableCashPayload
import com.bellavex.android.api.oldModel.payloadBody.CreateInsuranceProfilePayload
import com.bellavex.android.api.oldModel.payloadBody.PromoCodePayloadBody
import com.bellavex.android.api.oldModel.payloadBody.QuotationCheckoutPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.RejectQuotationPayload
import com.bellavex.android.api.oldModel.payloadBody.RequestRevisionQuotationPayload
import com.bellavex.android.api.oldModel.payment.PromoCode
import com.bellavex.android.api.oldModel.payment.QuotationCheckoutItem

import rx.Observable

/**
 * Internal, and built around a single QuotationService held for the object's lifetime; code
 * outside the module uses it through QuotationApi.
 */
internal class QuotationApiImpl(private val service: QuotationService) : QuotationApi {
    
    override suspend fun getClaimableCashSummary(): Observable<ClaimableCashSummaryCollection> {
        return service.getClaimableCashSummary()
    }
    
    override suspend fun claimClaimableCash(payload: ClaimClaimableCashPayload?): Observable<Void> {
        return service.claimClaimableCash(payload)
    }
    
    override suspend fun claimCashback(quotationId: Long): Observable<Void> {
        return service.claimCashback(quotationId)
    }
    
    override suspend fun checkoutQuotation(payload: QuotationCheckoutPayloadBody?): Observable<QuotationCheckoutItem> {
        return service.checkoutQuotation(payload)
    }
    
    override suspend fun applyPromoCode(body: PromoCodePayloadBody?): Observable<PromoCode> {
        return service.applyPromoCode(body)
    }
    
    override suspend fun getMyQuotations(status: String?, page: Int, limit: Int): Observable<QuotationCollection> {
        return service.getMyQuotations(status, page, limit)
    }
    
    /**
     * Kotlin picks this overload for a Long id and the next one for a String. Each forwards to the
     * service overload with the same signature, so the URL form follows the argument type.
     */
    override suspend fun getQuotation(quotationId: Long): Observable<QuotationItem> {
        return service.getQuotation(quotationId)
    }
    
    /**
     * Both values are passed on as they are; a null identifier makes Retrofit reject the call,
     * because it fills a path segment.
     */
    override suspend fun getQuotation(identifier: String?, identifierType: String?): Observable<QuotationItem> {
        return service.getQuotation(identifier, identifierType)
    }
    
    override suspend fun readQuotation(quotationId: Long): Observable<Void> {
        return service.readQuotation(quotationId)
    }
    
    override suspend fun approveQuotation(quotationId: Long): Observable<QuotationItem> {
        return service.approveQuotation(quotationId)
    }
    
    /**
     * The payload is forwarded unchanged; a null payload makes Retrofit refuse to build the
     * request, since it is sent as the body.
     */
    override suspend fun rejectQuotation(quotationId: Long, payload: RejectQuotationPayload?): Observable<QuotationItem> {
        return service.rejectQuotation(quotationId, payload)
    }
    
    override suspend fun requestRevisionQuotation(
        quotationId: Long, 
        payload: RequestRevisionQuotationPayload?
    ): Observable<Void> {
        return service.requestRevisionQuotation(quotationId, payload)
    }
    
    override suspend fun getInsuranceProfile(): Observable<InsuranceProfileItem> {
        return service.getInsuranceProfile()
    }
    
    override suspend fun createInsuranceProfile(payload: CreateInsuranceProfilePayload?): Observable<InsuranceProfileItem> {
        return service.createInsuranceProfile(payload)
    }
    
    override suspend fun editInsuranceProfile(payload: CreateInsuranceProfilePayload?): Observable<Void> {
        return service.editInsuranceProfile(payload)
    }
    
    override suspend fun getPaymentDetail(paymentId: Long): Observable<PaymentScheduleItem> {
        return service.getPaymentDetail(paymentId)
    }
    
    /**
     * Resolves to the service overload whose URL fixes attr=paymentcode, so no separate type
     * argument is needed.
     */
    override suspend fun getPaymentDetail(paymentCode: String?): Observable<PaymentScheduleItem> {
        return service.getPaymentDetail(paymentCode)
    }
    
    override suspend fun cancelSchedule(quotationId: Long, payload: CancelSchedulePayload?): Observable<Void> {
        return service.cancelSchedule(quotationId, payload)
    }
}
