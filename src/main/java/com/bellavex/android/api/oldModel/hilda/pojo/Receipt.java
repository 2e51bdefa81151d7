/*
 * Builds a receipt view from a payment transaction response and passes it between Android
 * components as a Parcelable. from() copies the receipt, invoice and payment details and the
 * voucher fields straight from the response; the customer fields are not filled there.
 * writeToParcel and the Parcel constructor move sixteen values in one fixed order and turn each of
 * the three dates into an ISO 8601 string or null. Both must change together when a field is
 * added. Two helpers classify the payment method by exact string match.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class Receipt implements Parcelable {

    private String code;
    private String voucherCode;
    private String invoiceCode;
    private DateTime paymentDate;
    private String paymentMethod;
    private DateTime transactionDate;
    /**
     * The amount is kept as display text rather than a number.
     */
    private String paymentAmountString;
    private String transactionId;
    private String status;
    private String customerName;
    private String customerEmail;
    private String customerContactNumber;
    private String vendorName;
    // Voucher related
    private String voucherValueString;
    private DateTime voucherValidUntil;
    private String voucherPriceString;

    /**
     * Private, so instances come only from from() or from a Parcel.
     */
    private Receipt() {}

    public static Receipt from(PaymentTransactionsResponse paymentTransaction) {
        // Unlike Invoice.from, every value is read from the response object itself rather than
        // from a nested transaction, and the voucher strings are copied as given with no
        // formatting here.
        Receipt receipt = new Receipt();

        receipt.setCode(paymentTransaction.getReceiptCode());
        receipt.setInvoiceCode(paymentTransaction.getInvoiceCode());
        receipt.setPaymentDate(paymentTransaction.getPaymentDate());
        receipt.setPaymentMethod(paymentTransaction.getPaymentMethod());
        receipt.setTransactionDate(paymentTransaction.getTransactionDate());
        receipt.setPaymentAmountString(paymentTransaction.getPaymentAmountString());
        receipt.setTransactionId(paymentTransaction.getTransactionId());
        receipt.setStatus(paymentTransaction.getStatus());

        receipt.setVendorName(paymentTransaction.getVendorName());
        // The voucher code field takes the response's voucher number.
        receipt.setVoucherCode(paymentTransaction.getVoucherNumber());
        receipt.setVoucherValueString(paymentTransaction.getVoucherValueString());
        receipt.setVoucherValidUntil(paymentTransaction.getVoucherValidUntil());
        receipt.setVoucherPriceString(paymentTransaction.getVoucherPriceString());


        return receipt;
    }

    /**
     * Reads the sixteen values in the order writeToParcel writes them; reading one out of order
     * shifts every later value into the wrong field.
     */
    protected Receipt(Parcel in) {
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

        code = in.readString();
        voucherCode = in.readString();
        invoiceCode = in.readString();
        // Any of the three dates may be null, since from() copies them unchecked, and parseOrNull
        // keeps a null as null.
        paymentDate = parseOrNull(formatter, in.readString());
        paymentMethod = in.readString();
        transactionDate = parseOrNull(formatter, in.readString());
        paymentAmountString = in.readString();
        transactionId = in.readString();
        status = in.readString();
        customerName = in.readString();
        customerEmail = in.readString();
        customerContactNumber = in.readString();
        vendorName = in.readString();
        voucherValueString = in.readString();
        voucherValidUntil = parseOrNull(formatter, in.readString());
        voucherPriceString = in.readString();
    }

    /**
     * Returns null for a null string and otherwise parses the ISO 8601 text. A non-null string in
     * another format makes parseDateTime throw IllegalArgumentException.
     */
    private static DateTime parseOrNull(DateTimeFormatter formatter, String value) {
        return value == null ? null : formatter.parseDateTime(value);
    }

    /**
     * Lets Android rebuild Receipt objects and arrays from a Parcel.
     */
    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel in) {
            return new Receipt(in);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public DateTime getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(DateTime paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public DateTime getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(DateTime transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getPaymentAmountString() {
        return paymentAmountString;
    }

    public void setPaymentAmountString(String paymentAmountString) {
        this.paymentAmountString = paymentAmountString;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerContactNumber() {
        return customerContactNumber;
    }

    public void setCustomerContactNumber(String customerContactNumber) {
        this.customerContactNumber = customerContactNumber;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVoucherValueString() {
        return voucherValueString;
    }

    public void setVoucherValueString(String voucherValueString) {
        this.voucherValueString = voucherValueString;
    }

    public DateTime getVoucherValidUntil() {
        return voucherValidUntil;
    }

    public void setVoucherValidUntil(DateTime voucherValidUntil) {
        this.voucherValidUntil = voucherValidUntil;
    }

    public String getVoucherPriceString() {
        return voucherPriceString;
    }

    public void setVoucherPriceString(String voucherPriceString) {
        this.voucherPriceString = voucherPriceString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same ISO dateTime format, with milliseconds and offset, that the Parcel
        // constructor parses.
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

        dest.writeString(code);
        dest.writeString(voucherCode);
        dest.writeString(invoiceCode);
        // A null date is written as a null string, which parseOrNull maps back to null on reading.
        dest.writeString(paymentDate == null ? null : formatter.print(paymentDate));
        dest.writeString(paymentMethod);
        dest.writeString(transactionDate == null ? null : formatter.print(transactionDate));
        dest.writeString(paymentAmountString);
        dest.writeString(transactionId);
        dest.writeString(status);
        dest.writeString(customerName);
        dest.writeString(customerEmail);
        dest.writeString(customerContactNumber);
        dest.writeString(vendorName);
        dest.writeString(voucherValueString);
        dest.writeString(voucherValidUntil == null ? null : formatter.print(voucherValidUntil));
        dest.writeString(voucherPriceString);
    }

    public boolean isPaidUsingBankTransfer() {
        // The match is case-sensitive, so "bank" gives true but "Bank" gives false.
        return paymentMethod.equals("bank");
    }

    public boolean isPaidUsingCC() {
        // Uses the same exact, case-sensitive comparison, against "cc".
        return paymentMethod.equals("cc");
    }
}
