/*
 * Immutable set of nine string fields describing a payment confirmation, each filled once through
 * the constructor. No SerializedName annotations are present, so if Gson serializes it, each JSON
 * key equals the Java field name, such as paymentCode or totalAmount.
 */
package com.bellavex.android.api.oldModel.payloadBody;

/**
 * Payload Body for sending payment confirmation data
 */
public class PaymentConfirmationBody {

    private final String paymentCode;
    private final String destinationPaymentGateway;
    private final String paymentGateway;
    private final String accountNumber;
    private final String fullName;
    private final String totalAmount;
    private final String paymentDate;
    private final String file;
    private final String receipt;

    /**
     * Arguments are stored as given, with no parsing, so totalAmount and paymentDate keep whatever
     * text format the caller passes.
     */
    public PaymentConfirmationBody(String paymentCode, String destinationPaymentGateway, String paymentGateway,
                                   String accountNumber, String fullName, String totalAmount, String paymentDate,
                                   String file, String receipt) {
        this.paymentCode = paymentCode;
        this.destinationPaymentGateway = destinationPaymentGateway;
        this.paymentGateway = paymentGateway;
        this.accountNumber = accountNumber;
        this.fullName = fullName;
        this.totalAmount = totalAmount;
        this.paymentDate = paymentDate;
        this.file = file;
        this.receipt = receipt;
    }
}
