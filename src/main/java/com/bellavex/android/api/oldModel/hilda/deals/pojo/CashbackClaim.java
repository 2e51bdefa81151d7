/*
 * Models one cashback claim payment, with its amount, date, proof link and the bank account it is
 * paid to. Its status string is decoded only when asked for.
 */
package com.bellavex.android.api.oldModel.hilda.deals.pojo;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

import java.util.Locale;

@Parcel
public class CashbackClaim {
  /**
   * The fields are package-visible because the parcel wrapper in this package reads and writes
   * them directly.
   */
  long id;

  String status;

  @SerializedName("payment_proof_url")
  String proofUrl;

  @SerializedName("payment_date")
  DateTime paymentDate;

  @SerializedName("payment_amount")
  double paymentAmount;

  @SerializedName("bank_account")
  BankAccount bankAccount;

  public enum Status {
    @SerializedName("partial_requested") PARTIAL_REQUESTED,
    @SerializedName("full_requested") FULL_REQUESTED,
    @SerializedName("partial_approved") PARTIAL_APPROVED,
    @SerializedName("second_partial_requested") SECOND_PARTIAL_REQUESTED,
    @SerializedName("approved") APPROVED,
    @SerializedName("rejected") REJECTED,
    UNKNOWN
  }

  /**
   * Decodes by upper-casing the raw string, so "partial_requested" becomes PARTIAL_REQUESTED, and
   * text with no matching constant yields UNKNOWN. Locale.ROOT keeps the case mapping the same
   * whatever the device locale.
   */
  public Status getStatus() {
    try {
      return Status.valueOf(status.toUpperCase(Locale.ROOT));
    } catch (IllegalArgumentException iae) {
      return Status.UNKNOWN;
    }
  }

  public long getId() {
    return id;
  }

  public String getProofUrl() {
    return proofUrl;
  }

  public DateTime getPaymentDate() {
    return paymentDate;
  }

  public double getPaymentAmount() {
    return paymentAmount;
  }

  public BankAccount getBankAccount() {
    return bankAccount;
  }
}
