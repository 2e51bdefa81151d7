/*
 * Wraps one PackageModel read from the JSON key "data" and exposed through the BaseJSONModel
 * accessors; @Parcel lets PackageItem$$Parcelable access the field.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PackageItem implements BaseJSONModel<PackageModel> {
    @SerializedName("data")
    PackageModel data;

    @Override
    public void setData(PackageModel data) {
        this.data = data;
    }

    @Override
    public PackageModel getData() {
        return data;
    }
}
