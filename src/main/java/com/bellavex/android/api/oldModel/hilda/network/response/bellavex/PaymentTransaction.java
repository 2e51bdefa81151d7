/*
 * One payment transaction: its status, payment type, dates and codes, plus wrapped currency,
 * confirmation, voucher and consultancy-fee objects. The transactionIdentifier string picks the
 * kind. isVoucher and isConsultancyFee compare it with the two constants, and the invoice,
 * receipt, transaction-code, vendor and price accessors branch on them to unwrap the matching
 * nested item. For any other kind they fall back to an empty string or 0. Wrapped objects are
 * reached as item.getData(), so each branch needs its item present.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PaymentTransaction {
    // Constants
    public static final String VOUCHER_TRANSACTION = "voucher";
    public static final String CONSULTANCY_FEE_TRANSACTION = "consultancy_fee";


    // Fields
    @SerializedName("totalAmount") private final double totalAmount = 0.0f;
    private long id;
    @SerializedName("approvedAt") private DateTime approvedAt;
    @SerializedName("expiredAt") private DateTime expiredAt;
    @SerializedName("createdAt") private DateTime createdAt;
    @SerializedName("updatedAt") private DateTime updatedAt;
    @SerializedName("totalDiscount") private double totalDiscount;
    @SerializedName("paymentCode") private String paymentCode;
    @SerializedName("paymentType") private String paymentType;
    @SerializedName("status") private String status;
    @SerializedName("duration") private int duration;
    @SerializedName("paymentGateway") private String paymentGateway;
    @SerializedName("transactionType") private String transactionType;
    @SerializedName("transactionStatus") private String transactionStatus;
    @SerializedName("isExpired") private boolean isExpired;

    // Object
    private String transactionIdentifier;
    @SerializedName("currency") private CurrencyItem currencyItem;
    @SerializedName("confirmation") private PaymentTransactionConfirmationItem confirmationItem;
    @SerializedName("voucher") private VoucherItem voucherItem;
    private ConsultancyFeeItem consultancyFee;


    private PaymentItem payment;
    private String identifier;


    // Constructors
    public PaymentTransaction() {
    }

    // Getters and setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public DateTime getApprovedAt() {
        return approvedAt;
    }

    public DateTime getExpiredAt() {
        return expiredAt;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public PaymentTransactionConfirmationItem getConfirmationItem() {
        return confirmationItem;
    }

    public CurrencyItem getCurrencyItem() {
        return currencyItem;
    }

    public VoucherItem getVoucherItem() {
        return voucherItem;
    }

    /**
     * Builds a Joda formatter from the given pattern on each call and prints approvedAt with it.
     * The pattern must be valid, or forPattern throws IllegalArgumentException.
     */
    public String getApprovedAtWithFormat(String format) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern(format);
        return dtf.print(getApprovedAt());
    }

    /**
     * Unwraps voucherItem and throws NullPointerException if no voucher item was set.
     */
    public Voucher getVoucher() {
        return getVoucherItem().getData();
    }

    /**
     * Voucher transactions take the voucher's invoice code and consultancy-fee ones the fee's; any
     * other kind gives an empty string. The result is the same as getInvoiceCode.
     */
    public String getInvoiceNumber() {
        if (isVoucher()) {
            return getVoucherItem().getData().getInvoiceCode();
        } else if (isConsultancyFee()) {
            return getConsultancyFee().getData().getInvoiceCode();
        }

        return "";
    }

    /**
     * For a voucher this is the voucher number, for a consultancy fee the fee number, and
     * otherwise empty.
     */
    public String getTransactionCode() {
        if (isVoucher()) {
            return getVoucher().getVoucherNumber();
        } else if (isConsultancyFee()) {
            return getConsultancyFee().getData().getConsultancyFeeNumber();
        }

        return "";
    }

    /**
     * Only voucher transactions carry a vendor, reached through the voucher and then its vendor;
     * others give an empty string.
     */
    public String getVendorName() {
        if (isVoucher()) {
            return getVoucher().getVendor().getBusinessName();
        }

        return "";
    }
    public Currency getCurrency() {
        return getCurrencyItem().getData();
    }

    /**
     * Unwraps confirmationItem. PaymentTransactionsResponse reads its creation time as the
     * bank-transfer transaction date.
     */
    public PaymentTransactionConfirmation getConfirmation() {
        return getConfirmationItem().getData();
    }

    /**
     * The null check comes first, so a missing identifier gives false instead of throwing. equals
     * is case-sensitive, so "Voucher" would not match.
     */
    public boolean isVoucher() {
        return transactionIdentifier != null && transactionIdentifier.equals(VOUCHER_TRANSACTION);
    }

    /**
     * Private twin of isVoucher for the consultancy-fee identifier, null-safe in the same way.
     */
    private boolean isConsultancyFee() {
        return transactionIdentifier != null && transactionIdentifier.equals(CONSULTANCY_FEE_TRANSACTION);
    }

    public ConsultancyFeeItem getConsultancyFee() {
        return consultancyFee;
    }

    /**
     * Voucher price for voucher transactions, 0.0 for every other kind.
     */
    public double getPrice() {
        if (isVoucher()) {
            return getVoucher().getPrice();
        }

        return 0.0f;
    }

    /**
     * Receipt code from the voucher or the consultancy fee, chosen the same way as
     * getInvoiceNumber, or empty.
     */
    public String getReceiptCode() {
        if (isVoucher()) {
            return getVoucherItem().getData().getReceiptCode();
        } else if (isConsultancyFee()) {
            return getConsultancyFee().getData().getReceiptCode();
        }

        return "";
    }

    /**
     * Same branching and result as getInvoiceNumber; PaymentTransactionsResponse calls this one.
     */
    public String getInvoiceCode() {
        if (isVoucher()) {
            return getVoucherItem().getData().getInvoiceCode();
        } else if (isConsultancyFee()) {
            return getConsultancyFee().getData().getInvoiceCode();
        }

        return "";
    }

    // Logic
    public String getPaymentAmountString() {
        // Get currency
        String currencySymbol = getCurrency().getName();

        // Format the number
        DecimalFormat formatter = new DecimalFormat("#,###");
        double f = 0.0f; // Put actual amount here
        String formattedString = formatter.format(f);

        return String.format("%s %s", currencySymbol, formattedString);
    }
}
