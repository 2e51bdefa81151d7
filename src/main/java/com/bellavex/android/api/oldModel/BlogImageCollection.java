/*
 * Holds the list of blog images found under the JSON "data" key behind the BaseJSONModel get/set
 * pair. The package-private field is what the parcel wrapper reads and sets directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BlogImageCollection implements BaseJSONModel<List<BlogImageModel>> {
    @SerializedName("data")
    List<BlogImageModel> data;

    @Override
    public void setData(List<BlogImageModel> data) {
        this.data = data;
    }

    @Override
    public List<BlogImageModel> getData() {
        return data;
    }
}
