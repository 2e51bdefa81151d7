/*
 * Wraps one confirmation under "data"; PaymentTransaction.getConfirmation unwraps it, and its
 * creation time becomes the bank-transfer transaction date.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class PaymentTransactionConfirmationItem {
    @SerializedName("data") private PaymentTransactionConfirmation data;

    public PaymentTransactionConfirmation getData() {
        return data;
    }

    public void setData(PaymentTransactionConfirmation data) {
        this.data = data;
    }
}
