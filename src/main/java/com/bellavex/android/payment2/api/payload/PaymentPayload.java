package com.bellavex.android.payment2.api.payload;

import com.google.gson.annotations.SerializedName;

/**
 * Checkout request: the product to pay for.
 */
public class PaymentPayload {

    @SerializedName("product_id")
    private final long productId;

    public PaymentPayload(long productId) {
        this.productId = productId;
    }
}
