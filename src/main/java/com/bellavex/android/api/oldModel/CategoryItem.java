/*
 * Holds one category that the JSON may carry under either "category" or "data". setData fills both
 * fields with the same model, and getData returns data, falling back to category when data is
 * null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class CategoryItem implements BaseJSONModel<CategoryModel>, Serializable {
    @SerializedName("category")
    CategoryModel category;
    @SerializedName("data")
    CategoryModel data;

    @Override public void setData(CategoryModel categoryModel) {
        this.category = categoryModel;
        this.data = categoryModel;
    }

    @Override public CategoryModel getData() {
        return data == null ? category : data;
    }

}
