/*
 * Declares the settlement calls: checking a bank account, creating, listing and deleting
 * beneficiaries, and listing banks. Each method is a suspend function that hands back an Rx
 * Observable, so callers get the result by subscribing, not from the suspend call itself.
 */
package com.bellavex.android.api.microservices.settlement

import com.bellavex.android.api.oldModel.bank.BankAccountValidateItem
import com.bellavex.android.api.oldModel.bank.BankCollection
import com.bellavex.android.api.oldModel.bank.BeneficiaryCollection
import com.bellavex.android.api.oldModel.bank.BeneficiaryItem
import com.bellavex.android.api.oldModel.payloadBody.AddBeneficiaryPayloadBody
import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload

import rx.Observable

interface SettlementApi {
    suspend fun validateBankAccount(body: ValidateBankAccountPayload?): Observable<BankAccountValidateItem>

    suspend fun createBeneficiary(body: AddBeneficiaryPayloadBody?): Observable<BeneficiaryItem>

    suspend fun getBanks(): Observable<BankCollection>

    suspend fun getBeneficiaries(): Observable<BeneficiaryCollection>

    suspend fun deleteBeneficiary(id: Long): Observable<Void>
}
