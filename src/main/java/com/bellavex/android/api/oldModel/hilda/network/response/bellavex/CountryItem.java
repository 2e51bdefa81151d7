/*
 * Wraps one Country read from the "data" key; User holds one for the country of origin.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

public class CountryItem {
    @SerializedName("data") private Country data;

    public void setData(Country country) {
        this.data = country;
    }

    public Country getData() {
        return this.data;
    }
}
