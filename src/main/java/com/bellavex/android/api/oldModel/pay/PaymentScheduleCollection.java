/*
 * Holds one page of payment schedules from a list response, with the paging metadata alongside.
 */
package com.bellavex.android.api.oldModel.pay;

import com.bellavex.android.api.oldModel.MetaModel;

import java.util.List;

public class PaymentScheduleCollection {
    private List<PaymentSchedule> data;
    private MetaModel meta;

    public List<PaymentSchedule> getData() {
        return data;
    }

    /**
     * Returns 0 when the response carried no meta block.
     */
    public int getCurrentPage() {
        if (meta == null) {
            return 0;
        }
        return meta.getCurrentPage();
    }
}
