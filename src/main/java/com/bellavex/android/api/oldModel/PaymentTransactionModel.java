/*
 * Holds one payment transaction read from JSON by Gson and parcelled through
 * PaymentTransactionModel$$Parcelable, and works out the status to display. Fields with
 * @SerializedName take the named JSON keys. Each nested enum maps its own lowercase JSON strings
 * to constants whose toString gives a capitalised label. getFixedStatus, isProcessing and
 * isPending combine isExpired, paymentType, status and confirmationItem into that label, with
 * expiry winning over processing and processing over the raw status.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class PaymentTransactionModel {

  @SerializedName("id") long id;
  @SerializedName("paymentCode") String paymentCode;
  @SerializedName("paymentType") PaymentType paymentType;
  @SerializedName("status") Status status;
  @SerializedName("duration") long duration;
  @SerializedName("createdAt") DateTime createdAt;
  @SerializedName("updatedAt") DateTime updatedAt;
  @SerializedName("isExpired") boolean isExpired;
  @SerializedName("currency") CurrencyItem currencyItem;
  @SerializedName("totalAmount") double totalAmount;
  @SerializedName("totalDiscount") double totalDiscount;
  @SerializedName("expiredAt") DateTime expiredAt;
  @SerializedName("confirmation") ConfirmationItem confirmationItem;
  @SerializedName("paymentGateway") String paymentGateway;
  @SerializedName("membership") MembershipItem membershipItem;
  @SerializedName("vendor") VendorItem vendorItem;
  @SerializedName("transactionStatus") TransactionStatus transactionStatus;
  String receivableName;
  double totalAmountAfterDiscount;
  DateTime approvedAt;
  String description;
  PaymentTransactionUserItem payer;

  public long getId() {
    return id;
  }

  public String getPaymentCode() {
    return paymentCode;
  }

  public PaymentType getPaymentType() {
    return paymentType;
  }

  public Status getStatus() {
    return status;
  }

  public long getDuration() {
    return duration;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  public boolean isExpired() {
    return isExpired;
  }

  public CurrencyItem getCurrencyItem() {
    return currencyItem;
  }

  public double getTotalAmount() {
    return totalAmount;
  }

  public double getTotalDiscount() {
    return totalDiscount;
  }

  public DateTime getExpiredAt() {
    return expiredAt;
  }

  public ConfirmationItem getConfirmationItem() {
    return confirmationItem;
  }

  public MembershipItem getMembershipItem() {
    return membershipItem;
  }

  public VendorItem getVendorItem() {
    return vendorItem;
  }

  public TransactionStatus getTransactionStatus() {
    return transactionStatus;
  }

  /**
   * Example: a bank transfer with status PENDING and a confirmation, not expired, yields
   * "Processing"; the same payment with isExpired set yields "Expired" whatever its status.
   */
  public String getFixedStatus() {
    if (isExpired()) {
      return Status.EXPIRED.toString();
    } else if (isProcessing()) {
      return Status.PROCESSING.toString();
    } else {
      return getStatus().toString();
    }
  }

  public boolean isNew() {
    return transactionStatus.equals(TransactionStatus.NEW);
  }

  /**
   * Credit-card payments count as processing whenever status is PENDING; other types also need a
   * confirmation and must not be expired. The case-insensitive label match picks out PENDING alone
   * among these constants.
   */
  public boolean isProcessing() {
    return paymentType.equals(PaymentType.CREDITCARD) ? status.equals(Status.PENDING)
        : confirmationItem != null && !isExpired() && status.toString()
            .equalsIgnoreCase(Status.PENDING.toString());
  }

  /**
   * True only when the payment is neither expired nor processing and its status is PENDING,
   * because getFixedStatus returns the raw label only then; a pending credit-card payment
   * therefore reports Processing, not pending.
   */
  public boolean isPending() {
    return getFixedStatus().equals(Status.PENDING.toString());
  }

  public String getReceivableName() {
    return receivableName;
  }

  public String getPaymentGateway() {
    return paymentGateway;
  }

  public DateTime getApprovedAt() {
    return approvedAt;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Unwraps the PaymentTransactionUserItem holder, so callers get the user model itself.
   */
  public PaymentTransactionUserModel getPayer() {
    return payer.getData();
  }

  public double getTotalAmountAfterDiscount() {
    return totalAmountAfterDiscount;
  }

  /**
   * Parcels store name() while JSON uses the lowercase values, so both must stay stable; toString
   * gives the label that getFixedStatus returns.
   */
  public enum Status {
    @SerializedName("approved") APPROVED("Approved"),
    @SerializedName("expired") EXPIRED("Expired"),
    @SerializedName("rejected") REJECTED("Rejected"),
    @SerializedName("pending") PENDING("Pending"),
    @SerializedName("processing") PROCESSING("Processing"),
    @SerializedName("paid") PAID("Paid");

    private final String status;

    Status(String status) {
      this.status = status;
    }

    @Override public String toString() {
      return status;
    }
  }

  /**
   * JSON "cc" maps to CREDITCARD and "bank" to BANK; isProcessing handles CREDITCARD apart from
   * every other type.
   */
  public enum PaymentType {
    @SerializedName("cc") CREDITCARD("Credit Card"),
    @SerializedName("bank") BANK("Bank Transfer");

    private final String paymentType;

    PaymentType(String paymentType) {
      this.paymentType = paymentType;
    }

    @Override public String toString() {
      return paymentType;
    }
  }

  public enum TransactionStatus {
    @SerializedName("upgrade") UPGRADE("Upgrade"),
    @SerializedName("extend") EXTEND("Extension"),
    @SerializedName("new") NEW("New");

    private final String transactionStatus;

    TransactionStatus(String transactionStatus) {
      this.transactionStatus = transactionStatus;
    }

    @Override public String toString() {
      return transactionStatus;
    }
  }
}
