/*
 * Response envelope listing banks: "data" maps to the bank list, and status and message map by
 * field name; the list is null when "data" is absent.
 */
package com.bellavex.android.api.oldModel.bank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankCollection {

  @SerializedName("data")
  private List<Bank> banks;

  private int status;
  private String message;

  public int getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public List<Bank> getBanks() {
    return banks;
  }
}
