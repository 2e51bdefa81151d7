package com.bellavex.android.payment2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a checkout request: the page where the user pays.
 */
public class PaymentResult {

    @SerializedName("checkout_url")
    private String checkoutUrl;

    public String getCheckoutUrl() {
        return checkoutUrl;
    }
}
