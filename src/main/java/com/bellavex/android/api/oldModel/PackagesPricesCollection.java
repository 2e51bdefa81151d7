/*
 * Holds the list of PackagesPricesModel read from the JSON key "data" and served through
 * BaseJSONModel; @Parcel lets PackagesPricesCollection$$Parcelable write the list with a count
 * before the elements.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PackagesPricesCollection implements BaseJSONModel<List<PackagesPricesModel>> {

    @SerializedName("data")
    List<PackagesPricesModel> data;

    @Override
    public void setData(List<PackagesPricesModel> data) {
        this.data = data;
    }

    @Override
    public List<PackagesPricesModel> getData() {
        return data;
    }
}
