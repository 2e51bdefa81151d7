/*
 * Wraps one country from JSON under either a country key or a data key; setData assigns both
 * fields, and getData returns data unless it is null, then country.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CountryItem implements BaseJSONModel<CountryModel> {

  @SerializedName("country")
  CountryModel country;

  @SerializedName("data")
  CountryModel data;

  @Override public void setData(CountryModel country) {
    this.country = country;
    this.data = country;
  }

  @Override public CountryModel getData() {
    return data == null ? country : data;
  }
}
