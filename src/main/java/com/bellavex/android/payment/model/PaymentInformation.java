/*
 * Holds an order total as a double, set once by the constructor and read back by getTotalAmount.
 */
package com.bellavex.android.payment.model;

public class PaymentInformation {
    private double totalAmount;

    public PaymentInformation(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
