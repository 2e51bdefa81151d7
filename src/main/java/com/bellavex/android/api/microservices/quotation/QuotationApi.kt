/*
 * Declares the quotation client contract: quotation lookup and status changes, promo codes and
 * checkout, claimable cash and cashback, the insurance profile and payment schedules.
 * QuotationApiImpl forwards each call to the QuotationService request of the same name. Each
 * method suspends only to hand back an rx Observable, which makes its request once subscribed.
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

interface QuotationApi {

    // Payment Quotation Ops
    suspend fun applyPromoCode(body: PromoCodePayloadBody?): Observable<PromoCode>
    suspend fun checkoutQuotation(payload: QuotationCheckoutPayloadBody?): Observable<QuotationCheckoutItem>
    suspend fun getMyQuotations(status: String?, page: Int, limit: Int): Observable<QuotationCollection>
    /**
     * getQuotation is overloaded. A Long id selects this form. A String identifier with an
     * identifierType selects the next form, which sends the type as a query value.
     */
    suspend fun getQuotation(quotationId: Long): Observable<QuotationItem>
    suspend fun getQuotation(identifier: String?, identifierType: String?): Observable<QuotationItem>
    /**
     * The Void results here and below report only success or failure; no body is read.
     */
    suspend fun readQuotation(quotationId: Long): Observable<Void>
    /**
     * approveQuotation and rejectQuotation return the QuotationItem parsed from the response,
     * unlike readQuotation and requestRevisionQuotation, which return Void.
     */
    suspend fun approveQuotation(quotationId: Long): Observable<QuotationItem>
    suspend fun rejectQuotation(quotationId: Long, payload: RejectQuotationPayload?): Observable<QuotationItem>
    suspend fun requestRevisionQuotation(quotationId: Long, payload: RequestRevisionQuotationPayload?): Observable<Void>

    // Claimable Ops
    suspend fun getClaimableCashSummary(): Observable<ClaimableCashSummaryCollection>
    suspend fun claimClaimableCash(payload: ClaimClaimableCashPayload?): Observable<Void>
    suspend fun claimCashback(quotationId: Long): Observable<Void>

    // Insurance Profile Ops
    suspend fun getInsuranceProfile(): Observable<InsuranceProfileItem>
    /**
     * createInsuranceProfile and editInsuranceProfile take the same payload type; only create
     * returns the resulting profile.
     */
    suspend fun createInsuranceProfile(payload: CreateInsuranceProfilePayload?): Observable<InsuranceProfileItem>
    suspend fun editInsuranceProfile(payload: CreateInsuranceProfilePayload?): Observable<Void>

    // Payment Schedule Ops
    suspend fun getPaymentDetail(paymentId: Long): Observable<PaymentScheduleItem>
    /**
     * Like getQuotation, getPaymentDetail is overloaded on Long versus String; the String form
     * looks the payment up by its code.
     */
    suspend fun getPaymentDetail(paymentCode: String?): Observable<PaymentScheduleItem>
    suspend fun cancelSchedule(quotationId: Long, payload: CancelSchedulePayload?): Observable<Void>
}
