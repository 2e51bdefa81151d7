/*
 * Holds the list of VendorCreditModel entries parsed from the JSON "data" field; setData and
 * getData store and return that one list unchanged, and @Parcel lets it pass through Parcels.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class VendorCreditCollection implements BaseJSONModel<List<VendorCreditModel>> {
    @SerializedName("data") List<VendorCreditModel> data;

    @Override
    public void setData(List<VendorCreditModel> data) {
        this.data = data;
    }

    @Override
    public List<VendorCreditModel> getData() {
        return data;
    }
}
