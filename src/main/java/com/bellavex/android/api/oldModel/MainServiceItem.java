/*
 * Envelope holding one MainServiceModel under the JSON key data; setData replaces it and getData
 * returns the same reference.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class MainServiceItem implements BaseJSONModel<MainServiceModel> {

    @SerializedName("data")
    private MainServiceModel data;

    @Override
    public void setData(MainServiceModel data) {
        this.data = data;
    }

    @Override
    public MainServiceModel getData() {
        return data;
    }
}
