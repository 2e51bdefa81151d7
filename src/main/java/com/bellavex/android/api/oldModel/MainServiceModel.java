/*
 * Service record combining budget, city and category items with an id and a status.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class MainServiceModel {

    @SerializedName("budget")
    private BudgetItem budget;

    @SerializedName("city")
    private CityItem city;

    /**
     * id and status have no SerializedName, so their JSON keys are the field names; id is a
     * primitive long and stays 0 when its key is absent.
     */
    private long id;

    @SerializedName("category")
    private CategoryItem category;

    private String status;

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public CityItem getCity() {
        return city;
    }

    public CategoryItem getCategory() {
        return category;
    }

    public BudgetItem getBudget() {
        return budget;
    }
}
