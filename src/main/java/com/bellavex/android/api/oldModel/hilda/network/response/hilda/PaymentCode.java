package com.bellavex.android.api.oldModel.hilda.network.response.hilda;

import com.google.gson.annotations.SerializedName;

/**
 * The payment code of a voucher, used to look up and confirm its payment transaction.
 */
public class PaymentCode {
    @SerializedName("code") private String code;

    public String getCode() {
        return code;
    }
}
