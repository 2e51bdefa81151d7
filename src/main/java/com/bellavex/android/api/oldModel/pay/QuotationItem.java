/*
 * Wraps a single quotation under a data key.
 */
package com.bellavex.android.api.oldModel.pay;

public class QuotationItem {

    private QuotationModel data;

    public QuotationModel getData() {
        return data;
    }
}
