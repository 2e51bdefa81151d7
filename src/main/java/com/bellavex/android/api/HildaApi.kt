/*
 * Declares the Retrofit endpoints of the Hilda backend: the current user, vouchers, consultancy
 * fees, cashbacks, bookings, briefs, payments, guests, emails, bank accounts and device tokens.
 * Retrofit builds the implementation from the annotations, so each method's verb, URL and
 * placement of every argument come only from them. Every call returns an RxJava 1 Observable of a
 * response model, often wrapped as Item for one object or Collection for a list. Most calls pass a
 * token as a query parameter; the body-only methods send just what their payload object
 * serializes.
 */
package com.bellavex.android.api

import com.bellavex.android.api.oldModel.hilda.BwcUserItem
import com.bellavex.android.api.oldModel.hilda.HildaAnswerPayloadBody
import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefCollection
import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.BankAccount
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Collection
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.HildaUser
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.PaymentCode
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee
import com.bellavex.android.api.oldModel.hilda.pojo.Guest
import com.bellavex.android.api.oldModel.hilda.pojo.Participant
import com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation
import com.bellavex.android.api.oldModel.hilda.pojo.PaymentResult
import com.bellavex.android.api.oldModel.hilda.pojo.UnreadHildaTransactionCounter
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher
import com.bellavex.android.api.oldModel.payloadBody.AddBankAccountPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.AddEmailPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.AddGuestPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.ApplyCashbackPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.ClaimCashbackPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.ConsultancyFeePaymentPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.PaymentPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.PostDeviceTokenPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.ResetCounterPayload
import com.bellavex.android.api.oldModel.payloadBody.SyncMessagePayloadBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path instead of
 * at the host root.
 */
interface HildaApi {

    /**
     * No id is sent; the token query value alone picks the user.
     */
    @GET("user/self")
    fun getSelf(
            @Query("token") token: String): Observable<Item<HildaUser>>

    /**
     * The voucher is chosen by an id query parameter rather than a path segment.
     */
    @GET("voucher/detail")
    fun getVoucherDetails(
            @Query("token") token: String,
            @Query("id") id: Long): Observable<Item<Voucher>>

    /**
     * Unlike most calls here, the token goes in a request header named token, not in the query
     * string; append is forwarded as a query value.
     */
    @GET("consultancy_fee/{consultancy_fee_id}")
    fun getConsultancyFeeDetails(
            @Header("token") token: String,
            @Path("consultancy_fee_id") id: Long,
            @Query("append") append: String): Observable<Item<ConsultancyFee>>

    /**
     * cashbackId fills the {cashback_id} segment, so an id of 7 requests cashback/7 plus the token
     * and append query values.
     */
    @GET("cashback/{cashback_id}")
    fun getCashback(
            @Path("cashback_id") cashbackId: Long,
            @Query("token") token: String,
            @Query("append") append: String): Observable<Item<Cashback>>

    /**
     * Lists cashbacks under chat_room/self, returned as a Collection rather than an Item.
     */
    @GET("chat_room/self/cashback")
    fun getCashbacks(
            @Query("token") token: String,
            @Query("append") append: String): Observable<Collection<Cashback>>

    /**
     * Looks a Brief up by a brief answer id; getBriefById below uses the brief's own id, and both
     * return Item<Brief>.
     */
    @GET("brief_answer/{brief_answer_id}")
    fun getBrief(
            @Path("brief_answer_id") briefAnswerId: Long,
            @Query("token") token: String): Observable<Item<Brief>>

    @GET("brief/{brief_id}")
    fun getBriefById(
        @Path("brief_id") briefId: Long,
        @Query("token") token: String): Observable<Item<Brief>>

    @GET("booking/{booking_id}")
    fun getBooking(
            @Path("booking_id") bookingId: Long,
            @Query("token") token: String,
            @Query("append") append: String): Observable<Item<Booking>>

    /**
     * Each Boolean is sent as true or false, e.g.
     * inquiry=false&include_dropped=true&include_applied=false, so every filter is always stated
     * in the URL.
     */
    @GET("chat_room/self/booking")
    fun getBookings(
            @Query("token") token: String,
            @Query("inquiry") inquiry: Boolean,
            @Query("include_dropped") includeDropped: Boolean,
            @Query("include_applied") includeApplied: Boolean,
            @Query("append") append: String): Observable<Collection<Booking>>

    /**
     * include_missing is always sent, as true or false.
     */
    @GET("chat_room/self/participant")
    fun getParticipants(
            @Query("token") token: String,
            @Query("include_missing") includeMissing: Boolean): Observable<Collection<Participant>>

    @GET("chat_room/self/transaction_count")
    fun getUnseenHildaTransactionCounter(@Query("token") token: String)
            : Observable<Item<UnreadHildaTransactionCounter>>

    /**
     * Form-encoded, so attribute and token travel as fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("brief_answer/submit_answer")
    fun postBriefAnswer(
        @Field("attribute") attribute: String,
        @Field("token") token: String
        ): Observable<Void>

    /**
     * The payload is the whole request body; this method adds no token query or header of its own.
     */
    @POST("deal_application")
    fun applyCashback(
        @Body payload: ApplyCashbackPayloadBody): Observable<Void>

    @POST("cashback_claim")
    fun claimCashback(
        @Body payload: ClaimCashbackPayloadBody): Observable<Void>

    /**
     * Two overloads share POST payment with the same token query and Session-Id header; the
     * compiler picks one by body type, PaymentPayloadBody here and
     * ConsultancyFeePaymentPayloadBody below.
     */
    @POST("payment")
    fun payment(
            @Body paymentPayloadBody: PaymentPayloadBody,
            @Query("token") token: String,
            @Header("Session-Id") sessionId: String): Observable<PaymentResult>

    @POST("payment")
    fun payment(
            @Body paymentPayloadBody: ConsultancyFeePaymentPayloadBody,
            @Query("token") token: String,
            @Header("Session-Id") sessionId: String): Observable<PaymentResult>


    @GET("brief_form_category")
    fun getTypeFormBriefCategories(
        @Query("token") token: String,
        @Query("append") append: String): Observable<Collection<TypeFormBriefCategory>>

    /**
     * Returns BriefCollection directly instead of the Collection wrapper used by the other list
     * calls.
     */
    @GET("brief/previous")
    fun getPreviousBrief(
        @Query("token") token: String,
        @Query("brief_id") briefId: Long): Observable<BriefCollection>

    /**
     * The PaymentConfirmation object is the body, with the token in the query string.
     */
    @POST("confirm_payment")
    fun confirmPayment(
        @Body paymentConfirmation: PaymentConfirmation,
        @Query("token") token: String): Observable<Void>

    @POST("user/self/complete_registration")
    fun completeRegistration(
        @Query("token") token: String): Observable<Void>

    /**
     * category and lang are sent as query values next to the token.
     */
    @GET("brief/wedding_details")
    fun getWeddingDetails(
        @Query("token") token: String,
        @Query("category") category: String,
        @Query("lang") language: String): Observable<Item<Brief>>

    /**
     * Same path and form fields as postBriefAnswer, plus completed in the query string, so a form
     * body and a URL parameter go out together.
     */
    @POST("brief_answer/submit_answer")
    @FormUrlEncoded
    fun postWeddingDetails(
        @Field("attribute") attribute: String,
        @Field("token") token: String,
        @Query("completed") completed: Boolean
    ): Observable<Void>

    /**
     * emailId fills the path segment; the response is parsed as Item<Email>.
     */
    @DELETE("user/self/email/{emailId}")
    fun deleteUserEmail(
            @Path("emailId") emailId: Long,
            @Query("token") token: String): Observable<Item<Email>>

    /**
     * PUT with a JSON body; the response is parsed as a Collection of Email.
     */
    @PUT("user/self/email")
    fun addUserEmail(
            @Body payload: AddEmailPayloadBody): Observable<Collection<Email>>

    @GET("chat_room/self/guest")
    fun getGuestList(
            @Query("token") token: String): Observable<Collection<Guest>>

    @POST("chat_room/self/guest")
    fun addGuest(
            @Body payloadBody: AddGuestPayloadBody): Observable<Void>

    /**
     * The guest id is a String here, while other path ids in this interface are Long.
     */
    @DELETE("guest/{guest_id}")
    fun deleteGuest(
            @Path("guest_id") guestId: String,
            @Query("token") token: String): Observable<Void>

    /**
     * Sends no arguments; only the fixed path guest/self identifies the target.
     */
    @DELETE("guest/self")
    fun guestLeave(): Observable<Void>

    @POST("guest/login")
    fun guestLogin(
            @Query("token") token: String): Observable<Void>

    @PUT("user/self/sync_messages")
    fun syncMessages(
            @Body payload: SyncMessagePayloadBody): Observable<Void>

    /**
     * voucher_id is a String query value here, whereas getVoucherDetails takes a Long id.
     */
    @GET("voucher/get_payment_code")
    fun getPaymentCode(
            @Query("voucher_id") voucherId: String): Observable<Item<PaymentCode>>

    /**
     * POST with the payload as body; the response is one BankAccount wrapped in Item, while
     * getBankAccount returns a Collection.
     */
    @POST("user/self/bank_account")
    fun addBankAccount(
            @Body payload: AddBankAccountPayloadBody): Observable<Item<BankAccount>>

    @GET("user/self/bank_account")
    fun getBankAccount(
            @Query("token") token: String): Observable<Collection<BankAccount>>

    @PUT("chat_room/self/reset_transaction_count")
    fun resetTransactionCount(
            @Query("token") token: String): Observable<Void>

    @POST("device")
    fun postDeviceToken(@Body payload: PostDeviceTokenPayloadBody): Observable<Void>


    /**
     * Sends a ResetCounterPayload body together with the token in the query string.
     */
    @PUT("cashback_counter/self/reset")
    fun resetCashbackCounter(
            @Body resetCounterPayload: ResetCounterPayload,
            @Query("token") token: String): Observable<Void>

    /**
     * The response is parsed as BwcUserItem rather than the Item wrapper used elsewhere.
     */
    @PUT("user/self/invitation_answer")
    fun submitInvitationAnswer(@Body body: HildaAnswerPayloadBody): Observable<BwcUserItem>



}
