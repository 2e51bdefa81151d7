/*
 * Wraps one VendorModel that the JSON may place under "account", "vendor" or "data"; getData
 * returns the first non-null of those, in that order, or null when all three are missing.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class VendorItem implements BaseJSONModel<VendorModel> {

    @SerializedName("account")
    VendorModel vendor;

    @SerializedName("vendor")
    VendorModel vendor2;

    @SerializedName("data")
    VendorModel data;

    public VendorItem(){}
    public VendorItem(VendorModel newData){
        data = newData;
    }
    public VendorModel getData() {
        if(vendor != null) {
            return vendor;
        }else if(vendor2 != null) {
            return vendor2;
        }else if(data != null) {
            return data;
        }else
            return vendor != null ? vendor : (vendor2 != null ? vendor2 : data);
    }

    /**
     * Stores the model in all three fields, so getData returns it whichever field it checks first.
     */
    public void setData(VendorModel data) {
        vendor2 = vendor = data;
        this.data = data;
    }
}
