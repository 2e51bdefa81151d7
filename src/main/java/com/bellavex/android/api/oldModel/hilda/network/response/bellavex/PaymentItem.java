/*
 * Wraps a single Payment in its data field, read and written through getData and setData.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

public class PaymentItem {
    // Fields
    private Payment data;

    // Getter and setters
    public Payment getData() {
        return data;
    }

    public void setData(Payment data) {
        this.data = data;
    }
}
