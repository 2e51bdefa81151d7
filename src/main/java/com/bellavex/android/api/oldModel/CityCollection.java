/*
 * Wraps a city list that Gson reads from the "cities" key or, when that is absent, from
 * "vendorCities". setData replaces that single list and getData returns it as is, possibly null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityCollection implements BaseJSONModel<List<CityModel>> {

  @SerializedName(value = "cities", alternate = { "vendorCities" }) private List<CityModel> cities;

  @Override public void setData(List<CityModel> data) {
    this.cities = data;
  }

  @Override public List<CityModel> getData() {
    return this.cities;
  }
}
