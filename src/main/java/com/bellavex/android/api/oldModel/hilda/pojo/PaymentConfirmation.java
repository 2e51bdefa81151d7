/*
 * Holds payment confirmation details as public fields, which the Parcelable wrapper reads and
 * writes directly.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import android.net.Uri;

import org.parceler.Parcel;

@Parcel
public class PaymentConfirmation {
    public String paymentCode;
    public String destinationPaymentGateway;
    public String paymentGateway;
    public String accountNumber;
    public String fullName;
    public String totalAmount;
    public String paymentDate;
    public String file;
    public long id;

    public PaymentConfirmation() {
        // Required by Parceler.
    }

    /**
     * id is not among the parameters and keeps its default of 0.
     */
    public PaymentConfirmation(String paymentCode, String destinationPaymentGateway,
        String paymentGateway, String accountNumber, String fullName, String totalAmount,
        String paymentDate, Uri file) {

        this.paymentCode = paymentCode;
        this.destinationPaymentGateway = destinationPaymentGateway;
        this.paymentGateway = paymentGateway;
        this.accountNumber = accountNumber;
        this.fullName = fullName;
        this.totalAmount = totalAmount;
        this.paymentDate = paymentDate;
        // A missing file Uri is stored as an empty string rather than null, so file is never null
        // after this constructor.
        if (file == null) {
            this.file = "";
        } else {
            this.file = file.toString();
        }
    }
}
