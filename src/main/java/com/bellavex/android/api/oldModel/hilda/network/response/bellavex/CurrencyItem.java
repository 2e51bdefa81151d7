package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a transaction's currency; the server sends it under "data" or "currency".
 */
public class CurrencyItem {
    @SerializedName("currency") private Currency currency;
    @SerializedName("data") private Currency data;

    public Currency getData() {
        return data == null ? currency : data;
    }
}
