/*
 * Holds a list of countries parsed from JSON under either a countries key or a data key; setData
 * fills both fields with one list, and getData returns data, or countries when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CountryCollection implements BaseJSONModel<List<CountryModel>> {

  @SerializedName("countries")
  List<CountryModel> countries;

  @SerializedName("data")
  List<CountryModel> data;

  @Override public void setData(List<CountryModel> countries) {
    this.countries = countries;
    this.data = countries;
  }

  @Override public List<CountryModel> getData() {
    return data == null ? countries : data;
  }
}
