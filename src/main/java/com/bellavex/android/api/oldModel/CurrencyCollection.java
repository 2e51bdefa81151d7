/*
 * Holds currencies parsed from JSON under either a currencies key or a data key; setData fills
 * both fields with the same list, and getData returns data, or currencies when data is null.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyCollection implements BaseJSONModel<List<CurrencyModel>> {

  @SerializedName("currencies")
  private List<CurrencyModel> currencies;
  @SerializedName("data")
  private List<CurrencyModel> data;

  @Override public void setData(List<CurrencyModel> currencies) {
    this.currencies = currencies;
    this.data = currencies;
  }

  @Override public List<CurrencyModel> getData() {
    return data == null ? currencies : data;
  }
}
