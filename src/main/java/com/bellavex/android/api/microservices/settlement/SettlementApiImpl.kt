/*
 * Forwards each settlement call unchanged to the Retrofit service, with no mapping, caching or
 * retrying here. The service methods are not suspend functions, so every override returns the
 * service's Observable at once, and Retrofit's RxJava adapter sends the request when that
 * Observable is subscribed.
 */
package com.bellavex.android.api.microservices.settlement

import com.bellavex.android.api.oldModel.bank.BankAccountValidateItem
import com.bellavex.android.api.oldModel.bank.BankCollection
import com.bellavex.android.api.oldModel.bank.BeneficiaryCollection
import com.bellavex.android.api.oldModel.bank.BeneficiaryItem
import com.bellavex.android.api.oldModel.payloadBody.AddBeneficiaryPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload

import rx.Observable

class SettlementApiImpl(private val service: SettlementService) : SettlementApi {
    override suspend fun validateBankAccount(body: ValidateBankAccountPayload?): Observable<BankAccountValidateItem> =
        service.validateBankAccount(body)

    override suspend fun createBeneficiary(body: AddBeneficiaryPayloadBody?): Observable<BeneficiaryItem> =
        service.createBeneficiary(body)

    override suspend fun getBanks(): Observable<BankCollection> =
        service.getBanks()

    override suspend fun getBeneficiaries(): Observable<BeneficiaryCollection> =
        service.getBeneficiaries()

    override suspend fun deleteBeneficiary(id: Long): Observable<Void> =
        service.deleteBeneficiary(id)
}
