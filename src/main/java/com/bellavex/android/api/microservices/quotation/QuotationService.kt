/*
 * Describes the quotation microservice's HTTP endpoints for Retrofit, which builds each request
 * from the annotations and delivers the parsed response through an rx Observable. Routes are split
 * by version: payment form, claimable cash, cashback and insurance profile are under v2, while
 * quotations and payment schedules are under v1. Long path values are written in decimal, so
 * readQuotation(42) posts to /ms/quotation/v1/quotation/42/read. A null @Path or @Body argument
 * makes Retrofit reject the call.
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface QuotationService {

    // Payment Quotation Ops
    @PUT("/ms/quotation/v2/payment_form/promo_code")
    fun applyPromoCode(@Body body: PromoCodePayloadBody?): Observable<PromoCode>

    /**
     * Unlike every other path here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path instead of the host root. The two agree only when the base URL has no
     * path of its own.
     */
    @POST("ms/quotation/v2/payment_form/checkout")
    fun checkoutQuotation(@Body payload: QuotationCheckoutPayloadBody?): Observable<QuotationCheckoutItem>

    /**
     * status is optional: getMyQuotations(null, 1, 20) omits it and requests
     * /ms/quotation/v1/me/quotation?page=1&limit=20.
     */
    @GET("/ms/quotation/v1/me/quotation")
    fun getMyQuotations(
            @Query("status") status: String?,
            @Query("page") page: Int,
            @Query("limit") limit: Int
    ): Observable<QuotationCollection>

    @GET("/ms/quotation/v1/quotation/{quotationId}")
    fun getQuotation(
            @Path("quotationId") quotationId: Long
    ): Observable<QuotationItem>

    /**
     * Shares the URL shape of the Long overload. The identifier is URL-encoded into the path, and
     * identifierType is sent as attr, or omitted when null.
     */
    @GET("/ms/quotation/v1/quotation/{identifier}")
    fun getQuotation(
            @Path("identifier") identifier: String?,
            @Query("attr") identifierType: String?
    ): Observable<QuotationItem>

    @POST("/ms/quotation/v1/quotation/{quotationId}/read")
    fun readQuotation(
            @Path("quotationId") quotationId: Long
    ): Observable<Void>

    /**
     * Approve, reject and revision each POST to a suffix of the same quotation path; only reject
     * and revision carry a body.
     */
    @POST("/ms/quotation/v1/quotation/{quotationId}/approved")
    fun approveQuotation(
            @Path("quotationId") quotationId: Long
    ): Observable<QuotationItem>

    @POST("/ms/quotation/v1/quotation/{quotationId}/rejected")
    fun rejectQuotation(
            @Path("quotationId") quotationId: Long,
            @Body payload: RejectQuotationPayload?
    ): Observable<QuotationItem>

    @POST("/ms/quotation/v1/quotation/{quotationId}/revision")
    fun requestRevisionQuotation(
            @Path("quotationId") quotationId: Long,
            @Body payload: RequestRevisionQuotationPayload?
    ): Observable<Void>

    // Claimable Ops
    @GET("/ms/quotation/v2/claimable_cash/summary")
    fun getClaimableCashSummary(): Observable<ClaimableCashSummaryCollection>

    @POST("/ms/quotation/v2/claimable_cash/claim")
    fun claimClaimableCash(@Body payload: ClaimClaimableCashPayload?): Observable<Void>

    /**
     * The quotation id goes in the path, and no body is sent.
     */
    @POST("/ms/quotation/v2/cashback/request/{quotationId}")
    fun claimCashback(
            @Path("quotationId") quotationId: Long
    ): Observable<Void>

    // Insurance Profile Ops
    @GET("/ms/quotation/v2/insurance_profile")
    fun getInsuranceProfile(): Observable<InsuranceProfileItem>

    @POST("/ms/quotation/v2/insurance_profile")
    fun createInsuranceProfile(@Body payload: CreateInsuranceProfilePayload?): Observable<InsuranceProfileItem>

    @PUT("/ms/quotation/v2/insurance_profile")
    fun editInsuranceProfile(@Body payload: CreateInsuranceProfilePayload?): Observable<Void>

    // Payment Schedule Ops
    @GET("/ms/quotation/v1/payment_schedule/{paymentId}")
    fun getPaymentDetail(@Path("paymentId") paymentId: Long): Observable<PaymentScheduleItem>

    /**
     * The attr=paymentcode query is fixed in the URL template, so this overload always asks for a
     * lookup by code, whereas getQuotation lets the caller choose attr.
     */
    @GET("/ms/quotation/v1/payment_schedule/{paymentCode}?attr=paymentcode")
    fun getPaymentDetail(
            @Path("paymentCode") paymentCode: String?
    ): Observable<PaymentScheduleItem>

    @POST("/ms/quotation/v1/quotation/{quotationId}/cancel_schedule")
    fun cancelSchedule(
            @Path("quotationId") quotationId: Long,
            @Body payload: CancelSchedulePayload?
    ): Observable<Void>
}
