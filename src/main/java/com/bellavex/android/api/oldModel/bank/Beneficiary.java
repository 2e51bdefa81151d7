/*
 * Holds a payout beneficiary's contact and bank details. Gson maps JSON keys such as "name",
 * "account", "bank" and "is_primary" onto the fields. The @Parcel annotation lets
 * Beneficiary$$Parcelable copy the package-private fields directly. The getters expose the values
 * read-only.
 */
package com.bellavex.android.api.oldModel.bank;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Beneficiary {

  /**
   * Used when rebuilding from a parcel; every field stays null, 0 or false until it is read.
   */
  public Beneficiary() {

  }

  /**
   * Builds a beneficiary from entered details. id stays 0 and isPrimary stays false, because
   * neither is a parameter.
   */
  public Beneficiary(String email, String accountName, String accountNumber, String bankCode, String bankDisplayName,
      String bankCity, String bankBranch, String bankAddress) {
    this.email = email;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.bankCode = bankCode;
    this.bankDisplayName = bankDisplayName;
    this.bankCity = bankCity;
    this.bankBranch = bankBranch;
    this.bankAddress = bankAddress;

  }

  long id;
  String email;

  @SerializedName("name")
  String accountName;

  @SerializedName("account")
  String accountNumber;

  @SerializedName("bank")
  String bankCode;

  @SerializedName("bank_display_name")
  String bankDisplayName;

  @SerializedName("city")
  String bankCity;

  @SerializedName("branch")
  String bankBranch;

  @SerializedName("address")
  String bankAddress;

  @SerializedName("is_primary")
  boolean isPrimary;

  public long getId() {
    return id;
  }

  public String getEmail() {
    return email;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getBankCode() {
    return bankCode;
  }

  public String getBankDisplayName() {
    return bankDisplayName;
  }

  public String getBankCity() {
    return bankCity;
  }

  public String getBankBranch() {
    return bankBranch;
  }

  public String getBankAddress() {
    return bankAddress;
  }

  public boolean isPrimary() {
    return isPrimary;
  }
}
