/*
 * Top-level feed payload: a location, one advertisement object under the plural key, and an
 * ordered list of Content blocks that are typed through the abstract base.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feed {
  private Location location;
  @SerializedName("advertisements")
  private Advertisement advertisement;
  private List<Content> contents;

  public Location getLocation() {
    return location;
  }

  public Advertisement getAdvertisement() {
    return advertisement;
  }

  public List<Content> getContents() {
    return contents;
  }
}
