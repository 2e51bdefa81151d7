/*
 * Bank account check body that sends the bank code under bank and the account number under
 * account, not under their field names.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class ValidateBankAccountPayload {

    @SuppressWarnings("unused")
    @SerializedName("bank")
    private final String bankCode;

    @SuppressWarnings("unused")
    @SerializedName("account")
    private final String accountNumber;

    public ValidateBankAccountPayload(String bankCode, String accountNumber) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
    }
}
