/*
 * Holds a price list Gson may find under either "data" or "priceList", exposing it through
 * BaseJSONModel: getData prefers data and falls back to pricelist, while setData stores one list
 * in both fields.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class PricelistCollection implements BaseJSONModel<ArrayList<PricelistModel>> {

  @SerializedName("data")
  ArrayList<PricelistModel> data;
  @SerializedName("priceList")
  ArrayList<PricelistModel> pricelist;

  @Override
  public ArrayList<PricelistModel> getData() {
    if (data == null) {
      return pricelist;
    } else {
      return data;
    }
  }

  @Override
  public void setData(ArrayList<PricelistModel> data) {
    pricelist = data;
    this.data = data;
  }
}
