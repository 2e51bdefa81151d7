/*
 * A dashboard country that Gson reads from its id, name, slug and iso fields, and that Parceler
 * carries between screens.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A country of the dashboard and its filters.
 */
@Parcel
public class Country {

  @SerializedName("id")
  long id;
  @SerializedName("name")
  String name;
  @SerializedName("slug")
  String slug;
  @SerializedName("iso")
  String iso;

  /**
   * Empty constructor, which Gson and Parceler need before they fill the fields.
   */
  public Country() {
  }

  public Country(long id, String name, String slug, String iso) {
    this.id = id;
    this.name = name;
    this.slug = slug;
    this.iso = iso;
  }

  /**
   * The "all countries" entry, recognised by its id 0.
   */
  public static Country all() {
    // iso is set to "all" as well, so reading the ISO code of this entry gives "all" rather than a
    // real code.
    return new Country(0, "all", "all", "all");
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

  public String getIso() {
    return iso;
  }
}
