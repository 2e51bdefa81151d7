/*
 * Maps each settlement call to an HTTP endpoint through Retrofit annotations, and Retrofit
 * generates the implementation that SettlementApiImpl calls. Every path starts with a slash, so
 * Retrofit resolves it against the host root and drops any path in the base URL.
 */
package com.bellavex.android.api.microservices.settlement

import com.bellavex.android.api.oldModel.bank.BankAccountValidateItem
import com.bellavex.android.api.oldModel.bank.BankCollection
import com.bellavex.android.api.oldModel.bank.BeneficiaryCollection
import com.bellavex.android.api.oldModel.bank.BeneficiaryItem
import com.bellavex.android.api.oldModel.payloadBody.AddBeneficiaryPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface SettlementService {
    @POST("/ms/settlement/v1/account_validation")
    fun validateBankAccount(@Body body: ValidateBankAccountPayload?): Observable<BankAccountValidateItem>

    @POST("/ms/settlement/v1/beneficiaries")
    fun createBeneficiary(@Body body: AddBeneficiaryPayloadBody?): Observable<BeneficiaryItem>

    @GET("/ms/settlement/v1/banks")
    fun getBanks(): Observable<BankCollection>

    @GET("/ms/settlement/v1/beneficiaries")
    fun getBeneficiaries(): Observable<BeneficiaryCollection>

    /**
     * The id fills the {id} segment, so 42 gives /ms/settlement/v1/beneficiaries/42, and Void
     * means the response body is not read into a model.
     */
    @DELETE("/ms/settlement/v1/beneficiaries/{id}")
    fun deleteBeneficiary(@Path("id") id: Long): Observable<Void>
}
