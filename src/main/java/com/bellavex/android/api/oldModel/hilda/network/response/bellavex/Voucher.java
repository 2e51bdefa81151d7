package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * The voucher a payment transaction pays for: its number, invoice and receipt codes, price, value,
 * expiry and vendor.
 */
public class Voucher {
    @SerializedName("voucherNumber") private String voucherNumber;
    @SerializedName("invoiceCode") private String invoiceCode;
    @SerializedName("receiptCode") private String receiptCode;
    @SerializedName("price") private double price;
    @SerializedName("value") private double value;
    @SerializedName("validUntil") private DateTime validUntil;
    @SerializedName("vendor") private Vendor vendor;

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public double getPrice() {
        return price;
    }

    public double getValue() {
        return value;
    }

    public DateTime getValidUntil() {
        return validUntil;
    }

    public Vendor getVendor() {
        return vendor;
    }
}
