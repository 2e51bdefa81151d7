/*
 * Builds an invoice view of a payment transaction response and carries it between Android
 * components as a Parcelable. from() copies the invoice number, transaction code, dates and vendor
 * from the nested transaction. Only for voucher transactions does it add preformatted value and
 * price strings and a validity date. writeToParcel and the Parcel constructor must handle the same
 * eleven values in the same order, with dates passed as ISO 8601 strings, so adding a field means
 * changing both together.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransaction;
import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;

import java.text.DecimalFormat;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class Invoice implements Parcelable {

    private String number;
    private String transactionCode;
    private DateTime date;
    private DateTime dueDate;
    private String customerName;
    private String customerEmail;
    private String customerContactNumber;
    private String vendorName;
    // Voucher related
    private String valueString;
    private DateTime validUntil;
    private String priceString;

    /**
     * Private, so instances come only from from() or from a Parcel, and the public setters fill
     * the fields afterwards.
     */
    private Invoice() {
    }

    public static Invoice from(PaymentTransactionsResponse paymentTransaction) {
        Invoice invoice = new Invoice();

        // Every value set below comes from this nested transaction. The customer name, email and
        // contact number are not filled here and stay null unless their setters are called later.
        PaymentTransaction transaction = paymentTransaction.getPaymentTransaction();

        invoice.setNumber(transaction.getInvoiceNumber());
        invoice.setTransactionCode(transaction.getTransactionCode());
        invoice.setDate(transaction.getCreatedAt());
        invoice.setDueDate(transaction.getExpiredAt());
        invoice.setVendorName(transaction.getVendorName());

        // For other transactions the three voucher fields stay null, which is why validUntil alone
        // gets a null check when parcelled.
        if (transaction.isVoucher()) {
            // The value is prefixed with the currency name and grouped by thousands with no
            // decimals, so a value of 1500000 becomes "<currency name> 1,500,000" under a locale
            // that groups with commas; DecimalFormat(String) uses the default locale's symbols.
            invoice.setValueString(String.format("%s %s", transaction.getCurrency().getName(), new DecimalFormat("#,###").format(transaction.getVoucher().getValue())));
            invoice.setValidUntil(transaction.getVoucher().getValidUntil());
            // The price gets the same currency prefix and thousands grouping as the value above.
            invoice.setPriceString(String.format("%s %s", transaction.getCurrency().getName(), new DecimalFormat("#,###").format(transaction.getPrice())));
        }

        return invoice;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; reading one out of order would
     * shift every later value into the wrong field.
     */
    protected Invoice(Parcel in) {
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

        number = in.readString();
        transactionCode = in.readString();
        date = formatter.parseDateTime(in.readString());
        dueDate = formatter.parseDateTime(in.readString());
        customerName = in.readString();
        customerEmail = in.readString();
        customerContactNumber = in.readString();
        vendorName = in.readString();
        valueString = in.readString();
        String validUntilString = in.readString();
        // A null string marks a missing validity date, matching the null that writeToParcel writes
        // for non-voucher invoices.
        validUntil = validUntilString == null ? null : formatter.parseDateTime(validUntilString);
        priceString = in.readString();
    }

    /**
     * Used by Android to rebuild Invoice objects and arrays from a Parcel.
     */
    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public DateTime getDueDate() {
        return dueDate;
    }

    public void setDueDate(DateTime dueDate) {
        this.dueDate = dueDate;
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

    public String getTaxString() {
        return "";
    }

    public String getAmountString() {
        return "";
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    public DateTime getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(DateTime validUntil) {
        this.validUntil = validUntil;
    }

    public String getPriceString() {
        return priceString;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ISO dateTime prints dates with milliseconds and offset, the same format the Parcel
        // constructor parses back.
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

        dest.writeString(number);
        dest.writeString(transactionCode);
        dest.writeString(formatter.print(date));
        dest.writeString(formatter.print(dueDate));
        dest.writeString(customerName);
        dest.writeString(customerEmail);
        dest.writeString(customerContactNumber);
        dest.writeString(vendorName);
        dest.writeString(valueString);
        dest.writeString(validUntil == null ? null : formatter.print(validUntil));
        dest.writeString(priceString);
    }
}
