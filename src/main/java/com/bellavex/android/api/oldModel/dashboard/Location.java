package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A place a dashboard category is shown for: a country and, within it, a city. Either may be
 * null.
 */
@Parcel
public class Location {

  @SerializedName("country")
  Country country;
  @SerializedName("city")
  City city;

  public Location() {
  }

  public Location(Country country, City city) {
    this.country = country;
    this.city = city;
  }

  public Country getCountry() {
    return country;
  }

  public City getCity() {
    return city;
  }
}
