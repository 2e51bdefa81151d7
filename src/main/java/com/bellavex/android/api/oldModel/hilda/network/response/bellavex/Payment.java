/*
 * Payment record with dates, amounts, codes and flags, of which only the after-tax total can be
 * read through a method.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import org.joda.time.DateTime;

public class Payment {
    // Fields
    private DateTime approvedAt, expiredAt, createdAt, updatedAt;
    private long id;
    private double taxPercentage, totalAmount, totalAmountAfterDiscount, totalAmountAfterTax, totalDiscount, totalTax;
    private String paymentCode, paymentType, status, paymentGateway;
    private int currencyId;
    private boolean isPaid;

    // Constructors
    public Payment() {
    }

    /**
     * Returns 0.0 while the field is unset; there is no setter, so only reflection-based filling
     * can change it.
     */
    public double getTotalAmountAfterTax() {
        return totalAmountAfterTax;
    }
}
