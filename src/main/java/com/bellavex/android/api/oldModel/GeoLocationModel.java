package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

/**
 * Where the device was detected: its country and city, each wrapped in its item.
 */
public class GeoLocationModel {

    @SerializedName("country") CountryItem country;
    @SerializedName("city") CityItem city;

    public CountryItem getCountry() {
        return country;
    }

    /**
     * The detected city's name, as the vendor search matches it; null when none was detected.
     */
    public String getCity() {
        return city == null || city.getData() == null ? null : city.getData().getName();
    }
}
