/*
 * Wraps one ConsultancyFee in its data field; PaymentTransaction unwraps it to reach invoice,
 * receipt and fee codes.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;

public class ConsultancyFeeItem {
    private ConsultancyFee data;

    public ConsultancyFee getData() {
        return data;
    }

    public void setData(ConsultancyFee data) {
        this.data = data;
    }
}
