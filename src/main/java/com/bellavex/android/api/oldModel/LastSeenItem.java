/*
 * Envelope holding a LastSeenModel under the JSON key data, read and replaced through the
 * BaseJSONModel getData and setData pair.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

public class LastSeenItem implements BaseJSONModel<LastSeenModel> {

    @SerializedName("data")
    LastSeenModel data;

    @Override
    public void setData(LastSeenModel data) {
        this.data = data;
    }

    @Override
    public LastSeenModel getData() {
        return data;
    }
}
