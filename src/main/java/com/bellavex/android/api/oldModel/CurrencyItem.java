/*
 * Wraps one currency from JSON under either a currency key or a data key; setData assigns both
 * fields, and getData returns data unless it is null, then currency.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CurrencyItem implements BaseJSONModel<CurrencyModel> {

  @SerializedName("currency")
  CurrencyModel currency;

  @SerializedName("data")
  CurrencyModel data;

  @Override public void setData(CurrencyModel data) {
    this.data = data;
    this.currency = data;
  }

  @Override public CurrencyModel getData() {
    return data == null ? currency : data;
  }
}
