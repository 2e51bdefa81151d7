/*
 * Immutable result of a payment request, carrying a message, a fraud status and a payment code;
 * getPaymentCode returns the same value as the public field.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

public class PaymentResult {

    public final String message;
    public final String fraudStatus;
    public final String paymentCode;

    public PaymentResult(final String message, final String fraudStatus, final String paymentCode) {
        this.message = message;
        this.fraudStatus = fraudStatus;
        this.paymentCode = paymentCode;
    }

    public String getPaymentCode() {
        return this.paymentCode;
    }
}
