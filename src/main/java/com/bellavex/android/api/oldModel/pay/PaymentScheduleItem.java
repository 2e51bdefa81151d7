/*
 * Wraps a single payment schedule under a data key.
 */
package com.bellavex.android.api.oldModel.pay;

public class PaymentScheduleItem {

    private PaymentSchedule data;

    public PaymentSchedule getData() {
        return data;
    }
}
