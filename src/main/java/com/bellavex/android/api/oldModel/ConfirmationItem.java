/*
 * Wraps one ConfirmationModel found under the JSON "data" key and exposes it through the
 * BaseJSONModel getter and setter. The field is package-visible so ConfirmationItem$$Parcelable
 * can read and assign it directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ConfirmationItem implements BaseJSONModel<ConfirmationModel> {
    @SerializedName("data")
    ConfirmationModel data;

    @Override
    public void setData(ConfirmationModel data) {
        this.data = data;
    }

    @Override
    public ConfirmationModel getData() {
        return data;
    }
}
