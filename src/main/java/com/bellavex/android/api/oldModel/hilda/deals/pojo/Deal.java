/*
 * Describes one deal that is either a voucher or a cashback. Its status and type are kept as raw
 * strings and turned into enums only when asked.
 */
package com.bellavex.android.api.oldModel.hilda.deals.pojo;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefCategory;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.google.gson.annotations.SerializedName;
import java.util.Locale;

public class Deal {

  private BriefCategory category;

  public enum Type {
    @SerializedName("cashback") CASHBACK,
    @SerializedName("voucher") VOUCHER,
    UNKNOWN
  }

  private String status;
  public enum Status {
    @SerializedName("pending") PENDING,
    @SerializedName("approved") APPROVED,
    @SerializedName("claimed") CLAIMED,
    UNKNOWN
  }

  private int id;
  private String type;
  private Voucher voucher;
  private Cashback cashback;

  public Deal() {
  }

  /**
   * Upper-cases the raw status, so "claimed" gives CLAIMED, and any unmatched text falls back to
   * UNKNOWN.
   */
  public Status getStatus() {
    try {
      return Status.valueOf(status.toUpperCase(Locale.ROOT));
    } catch (IllegalArgumentException iae) {
      return Status.UNKNOWN;
    }
  }

  /**
   * Works the same way for the type: "voucher" gives VOUCHER, and anything unmatched gives
   * UNKNOWN.
   */
  public Type getType() {
    try {
      return Type.valueOf(type.toUpperCase());
    } catch (IllegalArgumentException iae) {
      return Type.UNKNOWN;
    }
  }

  public String getVendorCategory() {
    return category.getName();
  }

  public Voucher getVoucher() {
    return voucher;
  }

  public Cashback getCashback() {
    return cashback;
  }

  /**
   * Reads the vendor from whichever payload matches the decoded type. An UNKNOWN type, or a
   * matching payload whose vendor is null, returns an empty string rather than null.
   */
  public String getVendorName() {
    Deal.Type dealType = getType();
    if (dealType == Deal.Type.VOUCHER) {
      if (voucher.getVendor() != null) return voucher.getVendor().getName();
    } else if (dealType == Deal.Type.CASHBACK) {
      if (cashback.getVendor() != null) return cashback.getVendor().getName();
    }
    return "";
  }
}
