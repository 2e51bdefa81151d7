/*
 * Wraps one Voucher; PaymentTransaction unwraps it to reach price, codes and vendor.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

public class VoucherItem {
    private Voucher data;

    public Voucher getData() {
        return this.data;
    }

    public void setData(Voucher data) {
        this.data = data;
    }
}
