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

    public CityItem getCity() {
        return city;
    }
}
