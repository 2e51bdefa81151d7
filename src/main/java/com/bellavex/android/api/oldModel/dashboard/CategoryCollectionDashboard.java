/*
 * Gson-mapped holder for dashboard categories together with selection details: whether the
 * selection is the default one and the total_selected count. Primitive fields read as false and 0
 * when their keys are missing.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryCollectionDashboard {

  @SerializedName("categories")
  private List<Category> categories;
  @SerializedName("is_default_selection")
  private boolean isDefaultSelection;
  @SerializedName("total_selected")
  private int totalSelected;

  public List<Category> getCategories() {
    return categories;
  }

  public boolean isDefaultSelection() {
    return isDefaultSelection;
  }

  public int getTotalSelected() {
    return totalSelected;
  }
}
