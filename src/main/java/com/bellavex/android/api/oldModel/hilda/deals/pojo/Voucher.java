/*
 * Models a voucher with a price and face value and their currencies, validity and offer timing, a
 * vendor, and a raw status string. The status is decoded on every call. The invoice, receipt and
 * completion checks all branch on that decoded value, so an unrecognised status counts as OTHER in
 * each of them.
 */
package com.bellavex.android.api.oldModel.hilda.deals.pojo;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

import java.util.Locale;

@Parcel
public class Voucher {

  /**
   * The fields are package-visible because the parcel wrapper in this package sets them directly.
   */
  long id;

  @SerializedName("voucher_number")
  String voucherNumber;

  long price;

  @SerializedName("price_currency")
  String priceCurrency;

  long value;

  @SerializedName("value_currency")
  String valueCurrency;

  @SerializedName("valid_until")
  DateTime validUntil;

  @SerializedName("updated_at")
  DateTime updatedAt;

  /**
   * The offer period is stored only in milliseconds, and the minute, hour and day getters derive
   * from it.
   */
  @SerializedName("offer_period_milliseconds")
  long offerPeriodInMilliseconds;

  @SerializedName("offer_ended_at")
  DateTime offerEndedAt;

  String status;

  Vendor vendor;

  public enum Status {
    @SerializedName("pending_approval") PENDING_APPROVAL,
    @SerializedName("approved") APPROVED,
    @SerializedName("offered") OFFERED,
    @SerializedName("cancelled") CANCELLED,
    @SerializedName("offer_ended") OFFER_ENDED,
    @SerializedName("pending_payment") PENDING_PAYMENT,
    @SerializedName("awaiting_verification") AWAITING_VERIFICATION,
    @SerializedName("purchased") PURCHASED,
    @SerializedName("refund_requested") REFUND_REQUESTED,
    @SerializedName("refunded") REFUNDED,
    @SerializedName("refund_rejected") REFUND_REJECTED,
    @SerializedName("refund_approved") REFUND_APPROVED,
    @SerializedName("verification_failed") VERIFICATION_FAILED,
    @SerializedName("dropped") DROPPED,
    @SerializedName("confirmation_ended") CONFIRMATION_ENDED,
    OTHER
  }

  public Voucher() {
  }

  public long getId() {
    return id;
  }

  public String getVoucherNumber() {
    return voucherNumber;
  }

  public long getPrice() {
    return price;
  }

  public String getPriceCurrency() {
    return priceCurrency;
  }

  /**
   * Upper-cases with Locale.ROOT, and maps any unmatched text to OTHER instead of throwing.
   */
  public Status getStatus() {
    try {
      return Status.valueOf(status.toUpperCase(Locale.ROOT));
    } catch (IllegalArgumentException iae) {
      return Status.OTHER;
    }
  }

  public long getOfferPeriodInMilliseconds() {
    return offerPeriodInMilliseconds;
  }

  /**
   * Integer division truncates. For example, 90,000,000 ms gives 1,500 minutes, 25 hours and 1
   * day, not 1.04 days.
   */
  public long getOfferPeriodInMinutes() {
    return offerPeriodInMilliseconds / (1000 * 60);
  }

  public long getOfferPeriodInDays() {
    return offerPeriodInMilliseconds / (1000 * 60 * 60 * 24);
  }

  public long getOfferPeriodInHours() {
    return offerPeriodInMilliseconds / (1000 * 60 * 60);
  }

  public DateTime getOfferEndedAt() {
    return offerEndedAt;
  }

  public Vendor getVendor() {
    return vendor;
  }

  /**
   * Only the five listed statuses report no invoice. Every other value, OTHER included, reports
   * one.
   */
  public boolean hasInvoice() {
    switch(getStatus()) {
      case PENDING_APPROVAL:
      case APPROVED:
      case CANCELLED:
      case OFFERED:
      case OFFER_ENDED:
        return false;
      default:
        return true;
    }
  }

  /**
   * A receipt needs an invoice first, and then the three listed payment states are excluded.
   * PURCHASED passes both checks, while PENDING_PAYMENT has an invoice but no receipt.
   */
  public boolean hasReceipt() {
    if (!hasInvoice()) return false;

    switch(getStatus()) {
      case PENDING_PAYMENT:
      case AWAITING_VERIFICATION:
      case VERIFICATION_FAILED:
        return false;
      default:
        return true;
    }
  }

  public DateTime getValidUntil() {
    return validUntil;
  }

  public long getValue() {
    return value;
  }

  public String getValueCurrency() {
    return valueCurrency;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  /**
   * A voucher counts as completed only in one of five end states: offer ended, purchased,
   * refunded, refund approved or refund rejected.
   */
  public boolean isCompletedVoucher(){
    return getStatus() == Status.OFFER_ENDED || getStatus() == Status.PURCHASED || getStatus() == Status.REFUND_APPROVED
        || getStatus() == Status.REFUNDED || getStatus() == Status.REFUND_REJECTED;
  }
}
