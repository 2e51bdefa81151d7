/*
 * Holds one page of quotations from a list response, with the paging metadata alongside.
 */
package com.bellavex.android.api.oldModel.pay;

import com.bellavex.android.api.oldModel.MetaModel;

import java.util.List;

public class QuotationCollection {
    private List<QuotationModel> data;
    private MetaModel meta;

    public List<QuotationModel> getData() {
        return data;
    }

    public MetaModel getMeta() {
        return meta;
    }

    /**
     * Returns 0 when the response carried no meta block, instead of passing on the missing meta.
     */
    public int getCurrentPage() {
        if (meta == null) {
            return 0;
        }
        return meta.getCurrentPage();
    }
}
