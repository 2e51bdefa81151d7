package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * The bank transfer confirmation of a payment transaction; when it was sent dates the payment.
 */
public class PaymentTransactionConfirmation {
    @SerializedName("createdAt") private DateTime createdAt;

    public DateTime getCreatedAt() {
        return createdAt;
    }
}
