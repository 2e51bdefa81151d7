/*
 * Copies nine display fields out of a Voucher when constructed, taking offerPeriod from the
 * millisecond value rather than the raw offer period. Later changes to the Voucher's status or
 * category therefore do not reach it. Equality and hashing use id alone.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

public class VoucherOffer {
    public final int id;
    public final int status;
    public final String voucherCategory;
    public final long value;
    public final long offerPeriod;
    public final String vendorName;
    public final String validUntil;
    public final String voucherUrl;
    public final String statusString;

    /**
     * Reads each value through the Voucher getters, so a null voucher throws NullPointerException
     * at the first call.
     */
    public VoucherOffer(Voucher voucher) {
        this.id = voucher.getId();
        this.voucherCategory = voucher.getCategory();
        this.vendorName = voucher.getVendorName();
        this.value = voucher.getValue();
        this.validUntil = voucher.getValidUntil();
        this.offerPeriod = voucher.getOfferPeriodInMilliseconds();
        this.status = voucher.getStatus();
        this.voucherUrl = voucher.getUrl();
        this.statusString = voucher.getStatusString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VoucherOffer that = (VoucherOffer) o;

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
