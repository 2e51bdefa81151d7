/*
 * Response envelope for a beneficiary list: "data" becomes the list, status and message map by
 * field name, and the list is null if "data" is missing.
 */
package com.bellavex.android.api.oldModel.bank;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeneficiaryCollection {

  @SerializedName("data")
  private List<Beneficiary> beneficiaries;

  private int status;
  private String message;

  public int getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public List<Beneficiary> getBeneficiaries() {
    return beneficiaries;
  }
}
