package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A city of the dashboard, the filters and the questionnaire, with the country it lies in when
 * known.
 */
@Parcel
public class City {

  @SerializedName("id")
  long id;
  @SerializedName("name")
  String name;
  @SerializedName("slug")
  String slug;
  @SerializedName("country")
  Country country;

  public City() {
  }

  public City(long id, String name) {
    this.id = id;
    this.name = name;
  }

  public City(long id, String name, String slug, Country country) {
    this.id = id;
    this.name = name;
    this.slug = slug;
    this.country = country;
  }

  /**
   * The "all cities" entry of a country, recognised by its id 0.
   */
  public static City all(Country country) {
    return new City(0, "all", "all", country);
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getSlug() {
    return slug;
  }

  public Country getCountry() {
    return country;
  }
}
