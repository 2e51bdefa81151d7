/*
 * Wraps one ServiceModel that Gson may fill from either the "data" or the "service" JSON key, so
 * BaseJSONModel callers get the model whichever key the payload used.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ServiceItem implements BaseJSONModel<ServiceModel> {
    @SerializedName("data")
    ServiceModel data;

    @SerializedName("service")
    ServiceModel service;

    @Override
    public ServiceModel getData() {
        // data takes precedence, and the result is null only when both fields are unset.
        if(data == null){
            return service;
        }else{
            return data;
        }
    }

    @Override
    public void setData(ServiceModel serviceModel) {
        this.service = serviceModel;
        this. data = serviceModel;
    }
}
