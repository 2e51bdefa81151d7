/*
 * Holds one city that the JSON may carry under "city" or "data". setData points both at the same
 * model, and getData prefers data, using city only when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CityItem implements BaseJSONModel<CityModel> {
    @SerializedName("city")
    CityModel city;
    @SerializedName("data")
    CityModel data;

    @Override public void setData(CityModel cityModel) {
        this.city = cityModel;
        data = cityModel;
    }

    @Override public CityModel getData() {
        return this.data == null ? city:data;
    }

}
