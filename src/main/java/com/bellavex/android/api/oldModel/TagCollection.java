/*
 * Holds a list of tags under the JSON key data, exposed through BaseJSONModel's setData and
 * getData. The list may be null, and parcelling keeps it null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TagCollection implements BaseJSONModel<List<TagModel>>{

    @SerializedName("data")
    List<TagModel> data;


    @Override
    public void setData(List<TagModel> data) {
        this.data = data;
    }

    @Override
    public List<TagModel> getData() {
        return data;
    }
}
