/*
 * Holds the list of ViewCountModel entries parsed from the JSON "data" field; setData and getData
 * only store and return that list.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewCountItem implements BaseJSONModel<List<ViewCountModel>> {
    @SerializedName("data")
    private List<ViewCountModel> mData;

    @Override
    public void setData(List<ViewCountModel> data) {
        mData = data;
    }

    @Override
    public List<ViewCountModel> getData() {
        return mData;
    }
}
