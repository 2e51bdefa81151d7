/*
 * Country list that may arrive under "countries" or "data". getData returns data unless it is
 * null, then countries, and setData stores the same list in both.
 */
package com.bellavex.android.api.oldModel.hilda.network.response.bellavex;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryCollection {
   @SerializedName("countries") private ArrayList<Country> countries;
   @SerializedName("data") private ArrayList<Country> data;

    public void setData(ArrayList<Country> countries) {
        this.data = this.countries = countries;
    }

    public ArrayList<Country> getData() {
        return this.data == null ? this.countries : this.data;
    }
}
