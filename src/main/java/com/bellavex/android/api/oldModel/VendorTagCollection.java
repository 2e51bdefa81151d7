/*
 * Holds vendor tags that the JSON may deliver under "vendorTags" or "data"; getData prefers data
 * and falls back to vendorTagModels when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class VendorTagCollection implements BaseJSONModel<List<VendorTagModel>> {

    @SerializedName("vendorTags") List<VendorTagModel> vendorTagModels;
    @SerializedName("data") List<VendorTagModel> data;

    public VendorTagCollection() {}

    @Override
    public void setData(List<VendorTagModel> data) {
        // Both fields end up holding the given list, so getData returns it either way.
        data = vendorTagModels = data;
        this.data = data;
    }

    @Override
    public List<VendorTagModel> getData() {
        return data != null ? data : vendorTagModels;
    }
}
