/*
 * Response envelope carrying a single Beneficiary under "data", together with the response status
 * and message.
 */
package com.bellavex.android.api.oldModel.bank;

import com.google.gson.annotations.SerializedName;

public class BeneficiaryItem {

  @SerializedName("data")
  private Beneficiary beneficiary;

  private int status;
  private String message;

  public int getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public Beneficiary getBeneficiary() {
    return beneficiary;
  }
}
