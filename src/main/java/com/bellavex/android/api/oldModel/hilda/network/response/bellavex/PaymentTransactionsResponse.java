/*
 * Response listing payment transactions plus a Meta block of file links, with helpers that read
 * everything from the first transaction in the list. Status strings map to PAID or
 * PENDING_CONFIRMATION, payment-type strings map to bank transfer or credit card, and dates and
 * amounts are formatted for display. Every transaction helper goes through getPaymentTransaction,
 * so the list must be set and non-empty first. The has-file checks also need meta set.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PaymentTransactionsResponse {
    // Constants
    public static final String BANK_TRANSFER = "bank";
    /**
     * Compared, together with the bank value, with the transaction's payment type by useCreditCard
     * and useBankTransfer.
     */
    public static final String CREDIT_CARD = "cc";

    /**
     * Codes returned by getInvoiceStatus; 0 means the status was neither pending nor approved.
     */
    public static final int PAID = 1;
    public static final int PENDING_CONFIRMATION = 2;


    // Fields
    @SerializedName("paymentsTransactions") private List<PaymentTransaction> paymentTransactionList;
    @SerializedName("meta") private Meta meta;


    // Constructors
    public PaymentTransactionsResponse() {}

    // Getter and setters
    public List<PaymentTransaction> getPaymentTransactionList() {
        return paymentTransactionList;
    }

    public void setPaymentTransactionList(List<PaymentTransaction> paymentTransactionList) {
        this.paymentTransactionList = paymentTransactionList;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Always the first entry. It throws NullPointerException if the list is null and
     * IndexOutOfBoundsException if it is empty, and the transaction helpers below depend on it.
     */
    public PaymentTransaction getPaymentTransaction() {
        return this.paymentTransactionList.get(0);
    }


    /**
     * Non-static inner class holding links and a URI for the invoice, receipt and voucher files,
     * read from the "meta" key.
     */
    public class Meta {
        // Fields
        @SerializedName("receiptFileUrl") private String receiptFileUrl;
        @SerializedName("invoiceFileUrl") private String invoiceFileUrl;
        @SerializedName("invoiceUri") private String invoiceUri;
        @SerializedName("voucherFileUrl") private String voucherFileUrl;

        // Constructors
        public Meta() {}

        // Getter and Setters
        public String getInvoiceUri() {
            return invoiceUri;
        }

        public void setInvoiceUri(String invoiceUri) {
            this.invoiceUri = invoiceUri;
        }

        public String getInvoiceFileUrl() {
            return invoiceFileUrl;
        }

        public void setInvoiceFileUrl(String invoiceFileUrl) {
            this.invoiceFileUrl = invoiceFileUrl;
        }

        public String getReceiptFileUrl() {
            return receiptFileUrl;
        }

        public void setReceiptFileUrl(String receiptFileUrl) {
            this.receiptFileUrl = receiptFileUrl;
        }

        public String getVoucherFileUrl() {
            return voucherFileUrl;
        }

        public void setVoucherFileUrl(String voucherFileUrl) {
            this.voucherFileUrl = voucherFileUrl;
        }
    }


    // Logic
    public String getInvoiceCode() {
        return getPaymentTransaction().getInvoiceCode();
    }

    public String getReceiptCode() {
        return getPaymentTransaction().getReceiptCode();
    }

    /**
     * Maps "pending" to PENDING_CONFIRMATION, "approved" to PAID and other strings to 0. A null
     * status throws NullPointerException, because a string switch calls hashCode on it.
     */
    public int getInvoiceStatus() {
        int status = 0;
        switch (getPaymentTransaction().getStatus()) {
            case "pending": {
                status = PENDING_CONFIRMATION;
                break;
            }

            case "approved": {
                status = PAID;
                break;
            }
        }

        return status;
    }

    /**
     * Formats a date as two-digit day, full month name and four-digit year: the creation time
     * while pending, the update time once approved, and empty for other statuses. Month names
     * follow the default locale.
     */
    public String getInvoiceStatusDateString() {
        String dateStatus = "";
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd MMMM yyyy");
        switch (getPaymentTransaction().getStatus()) {
            case "pending": {
                dateStatus = dtf.print(getPaymentTransaction().getCreatedAt());
                break;
            }

            case "approved": {
                dateStatus = dtf.print(getPaymentTransaction().getUpdatedAt());
                break;
            }
        }

        return dateStatus;
    }

    public String getPaymentMethod() {
        return this.getPaymentTransaction().getPaymentType();
    }

    /**
     * True only for a non-null, non-empty receipt link; meta must be set or this throws
     * NullPointerException.
     */
    public boolean hasReceipt() {
        return meta.getReceiptFileUrl() != null && !meta.getReceiptFileUrl().isEmpty();
    }

    /**
     * Checks if payment transaction has invoice meta field.
     *
     * @return true if has invoice, false otherwise
     */
    public boolean hasInvoice() {
        return meta.getInvoiceFileUrl() != null && !meta.getInvoiceFileUrl().isEmpty();
    }

    /**
     * Empty for non-voucher transactions. Otherwise it joins the currency name and the voucher
     * price, grouped in threes with no decimals. DecimalFormat rounds half-even, so price
     * 1234567.6 with name "EUR" gives "EUR 1,234,568" where the locale groups with commas.
     */
    public String getVoucherPriceString() {
        // Check if it voucher
        String priceString = "";
        if (!getPaymentTransaction().isVoucher()) {
            return priceString;
        }

        // Get currency
        String currencySymbol = getPaymentTransaction().getCurrencyItem().getData().getName();

        // Format the number
        DecimalFormat formatter = new DecimalFormat("#,###");
        double f = getPaymentTransaction().getVoucherItem().getData().getPrice();
        String formattedString = formatter.format(f);

        return String.format("%s %s", currencySymbol, formattedString);
    }

    /**
     * Voucher number of the first transaction, or empty when it is not a voucher.
     */
    public String getVoucherNumber() {
        // Check if it voucher
        if (getPaymentTransaction().isVoucher()) {
            return getPaymentTransaction().getVoucherItem().getData().getVoucherNumber();
        }

        return "";
    }

    /**
     * Empty when there is no approval time; otherwise the approval time in the same day-month-year
     * pattern as getInvoiceStatusDateString.
     */
    public String getReceiptStatusDateString() {
        if (getPaymentTransaction().getApprovedAt() == null) return "";
        return getPaymentTransaction().getApprovedAtWithFormat("dd MMMM yyyy");
    }

    /**
     * Bank transfers use the approval time and credit cards the update time; any other payment
     * type gives null.
     */
    public DateTime getPaymentDate() {
        DateTime paymentDate = null;
        if (useBankTransfer()) {
            paymentDate = getPaymentTransaction().getApprovedAt();
        } else if (useCreditCard()) {
            paymentDate = getPaymentTransaction().getUpdatedAt();
        }

        return paymentDate;
    }

    /**
     * Case-sensitive comparison with "cc". A null payment type throws NullPointerException here,
     * and so also in getPaymentDate and getTransactionDate, which call this.
     */
    public boolean useCreditCard() {
        return getPaymentMethod().equals(CREDIT_CARD);
    }

    public boolean useBankTransfer() {
        return getPaymentMethod().equals(BANK_TRANSFER);
    }

    /**
     * Bank transfers take the confirmation's creation time, so a confirmation item must be
     * present; credit cards take the update time; other types give null. It differs from
     * getPaymentDate only for bank transfers.
     */
    public DateTime getTransactionDate() {
        DateTime transactionDate = null;
        if (useBankTransfer()) {
            transactionDate = getPaymentTransaction().getConfirmation().getCreatedAt();
        } else if (useCreditCard()) {
            transactionDate = getPaymentTransaction().getUpdatedAt();
        }

        return transactionDate;
    }

    public String getPaymentAmountString() {
        return getPaymentTransaction().getPaymentAmountString();
    }

    public String getTransactionId() {
        return getPaymentTransaction().getPaymentCode();
    }

    public String getStatus() {
        return getPaymentTransaction().getStatus();
    }

    public String getVendorName() {
        return getPaymentTransaction().getVendorName();
    }

    /**
     * Like getVoucherPriceString, but formats the voucher's value instead of its price; empty for
     * non-vouchers.
     */
    public String getVoucherValueString() {
        // Check if it voucher
        String priceString = "";
        if (!getPaymentTransaction().isVoucher()) {
            return priceString;
        }

        // Get currency
        String currencySymbol = getPaymentTransaction().getCurrency().getName();

        // Format the number
        DecimalFormat formatter = new DecimalFormat("#,###");
        double f = getPaymentTransaction().getVoucher().getValue();
        String formattedString = formatter.format(f);

        return String.format("%s %s", currencySymbol, formattedString);
    }

    /**
     * Null for non-voucher transactions, otherwise the voucher's validity end.
     */
    public DateTime getVoucherValidUntil() {
        // Check if it voucher
        if (!getPaymentTransaction().isVoucher()) {
            return null;
        }

        return getPaymentTransaction().getVoucher().getValidUntil();
    }
}
