/*
 * Wraps a single InspirationModel read from the JSON key inspiration and exposes it through
 * setData and getData.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class InspirationItem implements BaseJSONModel<InspirationModel> {

    @SerializedName("inspiration")
    private InspirationModel mInspirationModel;

    @Override
    public void setData(InspirationModel inspirationModel) {
        this.mInspirationModel = inspirationModel;
    }

    @Override
    public InspirationModel getData() {
        return mInspirationModel;
    }

}
