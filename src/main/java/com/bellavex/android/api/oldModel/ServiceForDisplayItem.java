/*
 * Wraps one ServiceForDisplayModel that Gson may find under either the "data" or the
 * "serviceForDisplay" JSON key, and exposes it as a single BaseJSONModel value.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ServiceForDisplayItem implements BaseJSONModel<ServiceForDisplayModel> {

    @SerializedName("data")
    ServiceForDisplayModel data;

    @SerializedName("serviceForDisplay")
    ServiceForDisplayModel serviceForDisplay;


    @Override
    public ServiceForDisplayModel getData() {
        // data wins when both fields are set, and the result is null only if both keys were
        // absent.
        if(data == null){
            return serviceForDisplay;
        }else{
            return data;
        }
    }

    @Override
    public void setData(ServiceForDisplayModel serviceForDisplayItem) {
        // Both fields get the model, so getData returns it regardless of which field it checks
        // first.
        this.serviceForDisplay = serviceForDisplayItem;
        this.data = serviceForDisplayItem;
    }
}
