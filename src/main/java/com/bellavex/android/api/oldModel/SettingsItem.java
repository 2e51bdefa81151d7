/*
 * Wraps one SettingsModel under the JSON key data behind the BaseJSONModel accessors;
 * SettingsItem$$Parcelable parcels the data field directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SettingsItem implements BaseJSONModel<SettingsModel> {
    @SerializedName("data")
    SettingsModel data;

    @Override
    public void setData(SettingsModel data) {
        this.data = data;
    }

    @Override
    public SettingsModel getData() {
        return data;
    }
}
