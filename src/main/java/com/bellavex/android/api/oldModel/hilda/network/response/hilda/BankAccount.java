/*
 * Holds one bank account as Gson maps it from JSON, with SerializedName giving the snake_case
 * keys, and as its Parceler wrapper copies it through parcels. The six-argument constructor is the
 * one marked for parcel reading, so its parameter list must keep matching the stored fields.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class BankAccount {
    long id;

    @SerializedName(value = "country_code")
    String countryIso;

    @SerializedName(value = "holder_name")
    String holderName;

    @SerializedName(value = "bank_name")
    String bankName;

    @SerializedName(value = "account_number")
    String accountNumber;

    @SerializedName(value = "swift_code")
    String swiftCode;

    @ParcelConstructor
    public BankAccount(long id, String countryIso, String holderName, String bankName, String accountNumber, String swiftCode) {
        this.id = id;
        this.countryIso = countryIso;
        this.holderName = holderName;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.swiftCode = swiftCode;
    }

    /**
     * Leaves id at zero and swiftCode null; setSwiftCode can supply the code later.
     */
    public BankAccount(String countryIso, String holderName, String bankName, String accountNumber) {
        this.countryIso = countryIso;
        this.holderName = holderName;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
    }

    public long getId() {
        return id;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
