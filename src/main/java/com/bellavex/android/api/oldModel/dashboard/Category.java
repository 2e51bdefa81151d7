package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A vendor category of the dashboard and its filters, with whether the user picked it.
 */
@Parcel
public class Category {

  @SerializedName("id")
  long id;
  @SerializedName("name")
  String name;
  @SerializedName("slug")
  String slug;
  @SerializedName("is_selected")
  boolean isSelected;

  public Category() {
  }

  public Category(long id, String name, String slug, boolean isSelected) {
    this.id = id;
    this.name = name;
    this.slug = slug;
    this.isSelected = isSelected;
  }

  /**
   * The "all categories" entry, recognised by its id 0.
   */
  public static Category all() {
    return new Category(0, "all", "all", false);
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

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
