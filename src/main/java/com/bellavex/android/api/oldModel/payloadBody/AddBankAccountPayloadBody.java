/*
 * Request body for adding a bank account: six immutable strings that Gson writes under snake_case
 * keys.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.google.gson.annotations.SerializedName;

public class AddBankAccountPayloadBody {

    @SerializedName("country_code")
    private final String countryIso;

    @SerializedName("holder_name")
    private final String holderName;

    @SerializedName("bank_name")
    private final String bankName;

    @SerializedName("account_number")
    private final String accountNumber;

    @SerializedName("swift_code")
    private final String swiftCode;

    private final String token;

    public AddBankAccountPayloadBody(String countryIso, String holderName, String bankName, String accountNumber, String swiftCode, String token) {
        this.countryIso = countryIso;
        this.holderName = holderName;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.swiftCode = swiftCode;
        this.token = token;
    }
}
