package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A budget level of a dashboard category. Parceled inside HomeCategory and the search filters.
 */
@Parcel
public class Budget {

  private static final String ALL = "all";

  @SerializedName("id")
  long id;
  @SerializedName("name")
  String name;
  @SerializedName("slug")
  String slug;

  public Budget() {
  }

  public Budget(long id, String name, String slug) {
    this.id = id;
    this.name = name;
    this.slug = slug;
  }

  /**
   * The "any budget" entry: id 0, and name and slug "all", which the screens test for.
   */
  public static Budget all() {
    return new Budget(0, ALL, ALL);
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
}
