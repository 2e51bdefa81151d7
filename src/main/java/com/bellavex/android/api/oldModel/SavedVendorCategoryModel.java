package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

/**
 * A category of the user's saved vendors with how many are saved in it. The "all" entry carries
 * id -1.
 */
public class SavedVendorCategoryModel {

    @SerializedName("name") String name;
    @SerializedName("id") long id;
    @SerializedName("totalCount") int totalCount;

    public SavedVendorCategoryModel(String name, long id, int totalCount) {
        this.name = name;
        this.id = id;
        this.totalCount = totalCount;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
