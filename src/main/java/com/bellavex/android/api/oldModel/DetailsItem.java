/*
 * Wraps one details object from JSON under either a details key or a data key; setData assigns
 * both fields, and getData returns data unless it is null, then details.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DetailsItem implements BaseJSONModel<DetailsModel> {

  @SerializedName("details")
  DetailsModel details;

  @SerializedName("data")
  DetailsModel data;

  @Override public void setData(DetailsModel details) {
    this.details = details;
    this.data = details;
  }

  @Override public DetailsModel getData() {
    return data == null ? details : data;
  }
}
