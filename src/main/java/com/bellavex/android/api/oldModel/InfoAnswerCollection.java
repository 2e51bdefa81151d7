/*
 * Parceler and Gson model whose answers may arrive under "vendorsInfoAnswer" or "data"; getData
 * returns the data list when set and the faqs list otherwise.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class InfoAnswerCollection implements BaseJSONModel<List<InfoAnswerModel>> {
    @SerializedName("vendorsInfoAnswer")
    List<InfoAnswerModel> faqs;
    @SerializedName("data")
    List<InfoAnswerModel> data;

    /**
     * Sets both fields to the same list instance.
     */
    @Override
    public void setData(List<InfoAnswerModel> faqs) {
        this.faqs = faqs;
        data = faqs;
    }

    @Override
    public List<InfoAnswerModel> getData() {
        if (data == null) return faqs;
        else return data;
    }
}
