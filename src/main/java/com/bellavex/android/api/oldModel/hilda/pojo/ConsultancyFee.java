/*
 * Models a consultancy fee with prices, VAT rate, currency, status and payment details, read from
 * JSON by Gson with Joda DateTime timestamps and parceled through its Parceler wrapper. The price
 * getters floor the amounts to whole units, and the status constants split fees into active and
 * completed groups.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class ConsultancyFee {
    public static final String OFFERED             = "offered";
    public static final String PAID                = "paid";
    public static final String REJECTED            = "rejected";
    public static final String PENDING_PAYMENT     = "pending_payment";
    public static final String AWAITING_VERIFICATION = "awaiting_verification";
    public static final String EXPIRED             = "expired";

    long id;

    double price;

    @SerializedName(value = "vat")
    double tax;

    @SerializedName(value = "final_price")
    double totalPrice;

    @SerializedName(value = "updated_at")
    DateTime updatedAt;

    String currency;

    String status;

    @SerializedName(value = "payment_code")
    String paymentCode;

    @SerializedName(value = "expired_at")
    DateTime expiredAt;

    String consultancyFeeNumber;

    String invoiceCode;

    String receiptCode;

    @SerializedName("payment_confirmation")
    PaymentConfirmation paymentConfirmation;

    public ConsultancyFee() {
    }

    /**
     * The long amounts are widened to double; status and the other fields stay unset.
     */
    public ConsultancyFee(long id, long price, long tax, long totalPrice, String currency) {
        this.id = id;
        this.price = price;
        this.tax = tax;
        this.totalPrice = totalPrice;
        this.currency = currency;
    }

    public long getId() {
        return id;
    }

    public double getPrice() {
        return Math.floor(price);
    }

    public double getTax() {
        return tax;
    }

    /**
     * Multiplies the floored price by tax as a rate and floors again, e.g. price 1999.7 and tax
     * 0.1 give floor(1999 * 0.1) = floor(199.9) = 199.
     */
    public double getTaxPrice() {
        return Math.floor(getPrice() * getTax());
    }

    public double getTotalPrice() {
        return Math.floor(totalPrice);
    }

    public String getCurrency() {
        return currency;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getStatus() {
        return status;
    }

    public DateTime getExpiredAt() {
        return expiredAt;
    }

    /**
     * Maps the currency code to a two-letter region, e.g. SGD to SG; any other code yields null,
     * and currency must be non-null because switching on a null String throws
     * NullPointerException.
     */
    public String getPaymentScope() {
        switch (currency) {
            case "IDR":
                return "ID";
            case "SGD":
                return "SG";
            case "PHP":
                return "PH";
            case "USD":
                return "US";
            default:
                return null;
        }
    }

    /**
     * Status must be non-null; a status outside both groups makes this and
     * isCompletedConsultancyFee both return false.
     */
    public boolean isActiveConsultancyFee() {
        return getStatus().equals(OFFERED) || getStatus().equals(PENDING_PAYMENT)
                || getStatus().equals(AWAITING_VERIFICATION) || getStatus().equals(EXPIRED);
    }

    public boolean isCompletedConsultancyFee() {
        return getStatus().equals(PAID) || getStatus().equals(REJECTED);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConsultancyFeeNumber() {
        return consultancyFeeNumber;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public PaymentConfirmation getPaymentConfirmation() {
        return paymentConfirmation;
    }
}
