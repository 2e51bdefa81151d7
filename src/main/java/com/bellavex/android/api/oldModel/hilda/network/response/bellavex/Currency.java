package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

/**
 * The currency of a payment transaction; its name is printed before the amounts.
 */
public class Currency {
    @SerializedName("name") private String name;

    public String getName() {
        return name;
    }
}
