/*
 * Holds category models that may arrive under either the "data" or the "categories" JSON key.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CategoryCollection implements BaseJSONModel<List<CategoryModel>> {
    @SerializedName("data")
    List<CategoryModel> data;
    @SerializedName("categories")
    List<CategoryModel> categories;

    @Override
    public void setData(List<CategoryModel> data) {
        this.categories = data;
        this.data = data;
    }

    @Override
    public List<CategoryModel> getData() {
        // "data" wins when present. setData stores the same list in both fields, so either path
        // returns it.
        return data != null ? data : categories;
    }
}
