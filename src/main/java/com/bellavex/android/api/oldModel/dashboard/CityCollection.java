/*
 * Gson-mapped wrapper that reads the cities array into a list of City, which is null when the key
 * is absent.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityCollection {

    @SerializedName("cities")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }
}
