/*
 * Holds a color list that the JSON may carry under "colors" or "data". setData assigns the same
 * list to both fields, and getData returns data, falling back to colors when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ColorCollection implements BaseJSONModel<List<ColorModel>> {

    @SerializedName("colors") List<ColorModel> colors;
    @SerializedName("data") List<ColorModel> data;

    @Override public void setData(List<ColorModel> data) {
        this.colors = data;
        this.data = data;
    }

    @Override public List<ColorModel> getData() {
        return data == null ? colors : data;
    }
}
