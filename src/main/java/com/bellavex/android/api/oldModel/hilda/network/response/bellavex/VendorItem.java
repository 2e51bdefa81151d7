/*
 * Wraps one Vendor in its data field with plain get and set.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

public class VendorItem {
    private Vendor data;

    public Vendor getData() {
        return data;
    }

    public void setData(Vendor data) {
        this.data = data;
    }
}
