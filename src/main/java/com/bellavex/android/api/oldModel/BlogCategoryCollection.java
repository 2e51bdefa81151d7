/*
 * Implements BaseJSONModel over a list of BlogCategoryModel that Gson fills from the "categories"
 * key; setData and getData replace and return that same list reference.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogCategoryCollection implements BaseJSONModel<List<BlogCategoryModel>> {

    @SerializedName("categories")
    private List<BlogCategoryModel> data;

    @Override
    public void setData(List<BlogCategoryModel> data) {
        this.data = data;
    }

    @Override
    public List<BlogCategoryModel> getData() {
        return this.data;
    }
}
