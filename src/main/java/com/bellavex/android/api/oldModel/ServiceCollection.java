/*
 * Holds a list of ServiceModel that Gson parses from the JSON "data" field and exposes through
 * BaseJSONModel, and @Parcel lets it be passed between Android components.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ServiceCollection implements BaseJSONModel<List<ServiceModel>> {
    @SerializedName("data")
    List<ServiceModel> data;

    @Override
    public void setData(List<ServiceModel> serviceModels) {
        this.data = serviceModels;
    }

    @Override
    public List<ServiceModel> getData() {
        return data;
    }
}
