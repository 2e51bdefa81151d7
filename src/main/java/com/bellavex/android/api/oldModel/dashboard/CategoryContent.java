/*
 * Content variant carrying one category's section with its vendors, locations, budget and result
 * size. Fields without SerializedName match JSON keys by their field names.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryContent extends Content {
  @SerializedName("result_size")
  private int resultSize;
  private Budget budget;
  private Category category;
  private List<Vendor> vendors;
  private List<Location> locations;
  /**
   * The plural key maps to a single Advertisement object, so the payload must hold an object here,
   * not an array.
   */
  @SerializedName("advertisements")
  private Advertisement advertisement;

  public int getResultSize() {
    return resultSize;
  }

  public Budget getBudget() {
    return budget;
  }

  public Category getCategory() {
    return category;
  }

  public List<Vendor> getVendors() {
    return vendors;
  }

  public List<Location> getLocations() {
    return locations;
  }

  public Advertisement getAdvertisement() {
    return advertisement;
  }
}
