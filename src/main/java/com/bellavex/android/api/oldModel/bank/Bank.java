package com.bellavex.android.api.oldModel.bank;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A bank a beneficiary account can be held at: its code, sent with the account, and the name
 * shown to the user. Passed back from the bank search wrapped with Parcels.
 */
@Parcel
public class Bank {

  @SerializedName("code")
  String code;

  @SerializedName("display_name")
  String displayName;

  public String getCode() {
    return code;
  }

  public String getDisplayName() {
    return displayName;
  }
}
