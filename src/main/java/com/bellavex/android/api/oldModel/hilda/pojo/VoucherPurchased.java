/*
 * Holds the same nine display fields as VoucherOffer, but takes them as constructor arguments
 * instead of from a Voucher, with value and offerPeriod as int rather than long. Equality and
 * hashing use id alone.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

public class VoucherPurchased {
    public final int id;
    public final int status;
    public final String voucherCategory;
    public final int value;
    public final int offerPeriod;
    public final String vendorName;
    public final String validUntil;
    public final String voucherUrl;
    public final String statusString;

    /**
     * Parameter order differs from field order: vendorName comes before value, and validUntil
     * before offerPeriod, so callers must pass arguments in this order.
     */
    public VoucherPurchased(int id, String voucherCategory, String vendorName, int value, String validUntil, int offerPeriod, int status, String voucherUrl, String statusString) {
        this.id = id;
        this.voucherCategory = voucherCategory;
        this.value = value;
        this.vendorName = vendorName;
        this.validUntil = validUntil;
        this.offerPeriod = offerPeriod;
        this.status = status;
        this.voucherUrl = voucherUrl;
        this.statusString = statusString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VoucherPurchased that = (VoucherPurchased) o;

        return id == that.id;

    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Lists every field except vendorName and statusString.
     */
    @Override
    public String toString() {
        return "VoucherOffer{" +
                "id=" + id +
                ", voucherCategory ='" + voucherCategory + '\'' +
                ", value='" + value + '\'' +
                ", validUntil='" + validUntil + '\'' +
                ", offerPeriod=" + offerPeriod +
                ", status=" + status +
                ", voucherUrl=" + voucherUrl +
                '}';
    }
}
