/*
 * Holds a bank account's holder and bank names, mapped from snake_case JSON keys. The fields are
 * package-visible because the parcel wrapper sets them directly.
 */
package com.bellavex.android.api.oldModel.hilda.deals.pojo;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BankAccount {

  @SerializedName("holder_name")
  String holderName;

  @SerializedName("bank_name")
  String bankName;

  public String getHolderName() {
    return holderName;
  }

  public String getBankName() {
    return bankName;
  }
}
