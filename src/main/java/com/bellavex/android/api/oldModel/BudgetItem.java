/*
 * Wraps a single BudgetModel found under the JSON "data" key. The field is package-private, so
 * BudgetItem$$Parcelable reads and sets it directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BudgetItem implements BaseJSONModel<BudgetModel> {
  @SerializedName("data")
  BudgetModel data;

  @Override
  public void setData(BudgetModel data) {
    this.data = data;
  }

  @Override
  public BudgetModel getData() {
    return data;
  }
}
