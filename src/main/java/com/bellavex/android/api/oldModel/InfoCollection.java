/*
 * Wraps a list of InfoModel entries that the JSON may carry under either faqs or data. getData
 * prefers data and falls back to faqs, while setData stores the one list in both fields, so either
 * field sees edits made through the other.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class InfoCollection implements BaseJSONModel<List<InfoModel>> {

    @SerializedName("faqs")
    List<InfoModel> faqs;

    @SerializedName("data")
    List<InfoModel> data;

    @Override
    public void setData(List<InfoModel> infoModels) {
        faqs = infoModels;
        data = faqs;
    }

    @Override
    public List<InfoModel> getData() {
        return data == null ? faqs : data;
    }
}
