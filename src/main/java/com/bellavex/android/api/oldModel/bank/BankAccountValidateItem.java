/*
 * Response envelope for a bank account validation. Gson fills status and message by field name and
 * the BankAccountValidate payload from "data".
 */
package com.bellavex.android.api.oldModel.bank;

import com.google.gson.annotations.SerializedName;

public class BankAccountValidateItem {

  @SerializedName("data")
  private BankAccountValidate bankAccountValidate;

  private int status;
  private String message;

  public int getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public BankAccountValidate getBankAccountValidate() {
    return bankAccountValidate;
  }
}
